/*
 * Holds typed references to the item_vip_ppt_taocan_list layout under a ConstraintLayout root. The
 * views are one FrameLayout, one LinearLayout and three TextViews. inflate creates the tree and
 * delegates to bind. bind looks up the five children by ID in a fixed order, stops with a
 * NullPointerException naming the first one missing, and otherwise passes them all to the private
 * constructor. Each field is final and set once, so it keeps pointing at the views of this single
 * inflated tree.
 */
package com.dorratec.deeperAIxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.deeperAIxz.R;

public final class ItemVipPptTaocanListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout lyCoupon;

  @NonNull
  public final LinearLayout lyParent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvZsCount;

  private ItemVipPptTaocanListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout lyCoupon, @NonNull LinearLayout lyParent, @NonNull TextView tvCount,
      @NonNull TextView tvPrice, @NonNull TextView tvZsCount) {
    this.rootView = rootView;
    this.lyCoupon = lyCoupon;
    this.lyParent = lyParent;
    this.tvCount = tvCount;
    this.tvPrice = tvPrice;
    this.tvZsCount = tvZsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPptTaocanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPptTaocanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled separately from inflation, so a true value with a null parent
    // fails at addView. The parent is otherwise used only to build layout params.
    View root = inflater.inflate(R.layout.item_vip_ppt_taocan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPptTaocanListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is ly_coupon, ly_parent, tv_count, tv_price, then tv_zs_count. If, say,
    // tv_count and tv_zs_count are both absent, id is R.id.tv_count at the break, so only that one
    // appears in the message.
    missingId: {
      id = R.id.ly_coupon;
      // The result type is inferred from the variable. A view that has this ID but is not a
      // FrameLayout therefore fails with ClassCastException here rather than returning null.
      FrameLayout lyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (lyCoupon == null) {
        break missingId;
      }

      id = R.id.ly_parent;
      LinearLayout lyParent = ViewBindings.findChildViewById(rootView, id);
      if (lyParent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_zs_count;
      TextView tvZsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvZsCount == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws.
      return new ItemVipPptTaocanListBinding((ConstraintLayout) rootView, lyCoupon, lyParent,
          tvCount, tvPrice, tvZsCount);
    }
    // getResourceName converts the failing numeric ID into its resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
