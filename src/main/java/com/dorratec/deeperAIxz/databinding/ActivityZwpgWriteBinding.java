/*
 * Binds the activity_zwpg_write layout, whose root is a ConstraintLayout, to eight required child
 * views: three images, three text views, a LinearLayout container and a RecyclerView. The inflate
 * overloads produce the tree and delegate to bind. bind resolves the ids from btn_submit through
 * tv_title in a fixed order and constructs the binding only once every one of them is found.
 * Unlike the LinearLayout-rooted bindings here, getRoot returns a ConstraintLayout.
 */
package com.dorratec.deeperAIxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.deeperAIxz.R;

public final class ActivityZwpgWriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view found at btn_submit is assigned to a TextView, so it must be a TextView or a subclass
   * of one, or that assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final ImageView imgScanTop;

  @NonNull
  public final LinearLayout llBottomContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvTitle;

  private ActivityZwpgWriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSubmit, @NonNull ImageView imgBack, @NonNull ImageView imgScan,
      @NonNull ImageView imgScanTop, @NonNull LinearLayout llBottomContainer,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvMenu, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imgBack = imgBack;
    this.imgScan = imgScan;
    this.imgScanTop = imgScanTop;
    this.llBottomContainer = llBottomContainer;
    this.recyclerView = recyclerView;
    this.tvMenu = tvMenu;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows ViewBinding's View return type to ConstraintLayout, matching the cast made in bind,
    // so callers need no cast of their own.
    return rootView;
  }

  @NonNull
  public static ActivityZwpgWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZwpgWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; with attachToParent true, the next step adds root to
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_zwpg_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZwpgWriteBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_scan;
      ImageView imgScan = ViewBindings.findChildViewById(rootView, id);
      if (imgScan == null) {
        break missingId;
      }

      id = R.id.img_scan_top;
      ImageView imgScanTop = ViewBindings.findChildViewById(rootView, id);
      if (imgScanTop == null) {
        break missingId;
      }

      id = R.id.ll_bottom_container;
      LinearLayout llBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only after all eight lookups return non-null; the cast requires the layout root to
      // be a ConstraintLayout.
      return new ActivityZwpgWriteBinding((ConstraintLayout) rootView, btnSubmit, imgBack, imgScan,
          imgScanTop, llBottomContainer, recyclerView, tvMenu, tvTitle);
    }
    // For example, if img_scan and tv_title are both absent, the block is left at img_scan, so
    // only img_scan is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
