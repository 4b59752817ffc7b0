/*
 * Binds the activity_write_common layout, a CoordinatorLayout root with a submit button, an image,
 * a NestedScrollView, a LinearLayout, a RecyclerView, an included common title and two text views.
 * inflate creates the tree and delegates to bind. bind looks up eight ids in a fixed order and
 * builds the binding only when all are present. Otherwise it throws a NullPointerException that
 * names the first absent one. The title include is exposed as its own LayoutCommonTitleBinding,
 * while the other seven fields are the views themselves.
 */
package com.dorratec.deeperAIxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.deeperAIxz.R;

public final class ActivityWriteCommonBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imgDownApp;

  @NonNull
  public final NestedScrollView lyContent;

  @NonNull
  public final LinearLayout lyRoot;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LayoutCommonTitleBinding title;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so only bind creates instances, and it does so only after every argument has passed
   * its null check.
   */
  private ActivityWriteCommonBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnSubmit, @NonNull ImageView imgDownApp,
      @NonNull NestedScrollView lyContent, @NonNull LinearLayout lyRoot,
      @NonNull RecyclerView recycler, @NonNull LayoutCommonTitleBinding title,
      @NonNull TextView tvExp, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imgDownApp = imgDownApp;
    this.lyContent = lyContent;
    this.lyRoot = lyRoot;
    this.recycler = recycler;
    this.title = title;
    this.tvExp = tvExp;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout params derived from parent. The explicit
    // addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_write_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteCommonBinding bind(@NonNull View rootView) {
    int id;
    // Each check that fails breaks here to the shared error path. Because id is reassigned just
    // before each lookup, it always names the first view in this order that was not found.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.img_down_app;
      ImageView imgDownApp = ViewBindings.findChildViewById(rootView, id);
      if (imgDownApp == null) {
        break missingId;
      }

      id = R.id.ly_content;
      NestedScrollView lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.ly_root;
      LinearLayout lyRoot = ViewBindings.findChildViewById(rootView, id);
      if (lyRoot == null) {
        break missingId;
      }

      id = R.id.recycler;
      // Here recycler is bound directly as a RecyclerView, not as an included layout, so a view
      // with this id of another class throws ClassCastException on assignment.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      // title is an include and is fetched as a plain View, then wrapped by
      // LayoutCommonTitleBinding.bind before the remaining lookups run.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);

      id = R.id.tv_exp;
      TextView tvExp = ViewBindings.findChildViewById(rootView, id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, otherwise this cast throws ClassCastException even
      // though all children were found.
      return new ActivityWriteCommonBinding((CoordinatorLayout) rootView, btnSubmit, imgDownApp,
          lyContent, lyRoot, recycler, binding_title, tvExp, tvTip);
    }
    // Reached only by a break; id is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
