/*
 * Maps the activity_ai_ppt_outline layout onto typed fields: a bottom container, a nested scroll
 * view, an included title layout, an editable content field, three text views and a submit button.
 * inflate builds the tree from the layout resource and calls bind on its root. bind looks up the
 * children in a fixed order, wraps the title in LayoutCommonTitleBinding, and calls the private
 * constructor only when every lookup succeeds. Otherwise it throws, naming the first ID not found.
 */
package com.dorratec.deeperAIxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.deeperAIxz.R;

public final class ActivityAiPptOutlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottomContainer;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Holds a nested binding for the included title layout, not a plain view.
   */
  @NonNull
  public final LayoutCommonTitleBinding title;

  /**
   * Typed as EditText, so callers can both read and change the outline text through this field.
   */
  @NonNull
  public final EditText tvContent;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRewrite;

  @NonNull
  public final Button tvSubmit;

  /**
   * Private, so instances exist only through bind, with all eight references already verified
   * non-null.
   */
  private ActivityAiPptOutlineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottomContainer, @NonNull NestedScrollView nestedScroll,
      @NonNull LayoutCommonTitleBinding title, @NonNull EditText tvContent,
      @NonNull TextView tvEdit, @NonNull TextView tvNum, @NonNull TextView tvRewrite,
      @NonNull Button tvSubmit) {
    this.rootView = rootView;
    this.llBottomContainer = llBottomContainer;
    this.nestedScroll = nestedScroll;
    this.title = title;
    this.tvContent = tvContent;
    this.tvEdit = tvEdit;
    this.tvNum = tvNum;
    this.tvRewrite = tvRewrite;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiPptOutlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiPptOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root itself; parent only provides layout params,
    // and addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_ai_ppt_outline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiPptOutlineBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names exactly the view that was
    // not found.
    missingId: {
      id = R.id.ll_bottom_container;
      LinearLayout llBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContainer == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The included title is found as a plain View and wrapped here, before the remaining lookups
      // for tv_content onward run.
      LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);

      id = R.id.tv_content;
      EditText tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_rewrite;
      TextView tvRewrite = ViewBindings.findChildViewById(rootView, id);
      if (tvRewrite == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      Button tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only after all eight children are found; the cast to LinearLayout throws
      // ClassCastException if the layout root is another type.
      return new ActivityAiPptOutlineBinding((LinearLayout) rootView, llBottomContainer,
          nestedScroll, binding_title, tvContent, tvEdit, tvNum, tvRewrite, tvSubmit);
    }
    // Converts the numeric ID to its package:id/name resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
