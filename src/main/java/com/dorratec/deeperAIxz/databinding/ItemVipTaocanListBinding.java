/*
 * Holds typed references to the item_vip_taocan_list layout under a ConstraintLayout root. The
 * views are one FrameLayout, two LinearLayouts and seven TextViews. inflate creates the tree and
 * hands it to bind. bind resolves the ten children one by one in a fixed order, stops with a
 * NullPointerException naming the first absent ID, and otherwise stores all of them through the
 * private constructor. Because each field is final and public, callers read the views directly
 * from one binding instead of searching the tree again.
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

public final class ItemVipTaocanListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout lyCoupon;

  @NonNull
  public final LinearLayout lyParent;

  @NonNull
  public final LinearLayout lyTime;

  @NonNull
  public final TextView tvTaocanName;

  @NonNull
  public final TextView tvTaocanPrice;

  @NonNull
  public final TextView tvTaocanUnit;

  @NonNull
  public final TextView tvTaocanYuanjia;

  @NonNull
  public final TextView tvTimeH;

  @NonNull
  public final TextView tvTimeM;

  @NonNull
  public final TextView tvTimeS;

  /**
   * The parameter order matches the order in which bind looks the views up. A change to the
   * layout's views has to be carried through the fields, this constructor and bind together.
   */
  private ItemVipTaocanListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout lyCoupon, @NonNull LinearLayout lyParent, @NonNull LinearLayout lyTime,
      @NonNull TextView tvTaocanName, @NonNull TextView tvTaocanPrice,
      @NonNull TextView tvTaocanUnit, @NonNull TextView tvTaocanYuanjia,
      @NonNull TextView tvTimeH, @NonNull TextView tvTimeM, @NonNull TextView tvTimeS) {
    this.rootView = rootView;
    this.lyCoupon = lyCoupon;
    this.lyParent = lyParent;
    this.lyTime = lyTime;
    this.tvTaocanName = tvTaocanName;
    this.tvTaocanPrice = tvTaocanPrice;
    this.tvTaocanUnit = tvTaocanUnit;
    this.tvTaocanYuanjia = tvTaocanYuanjia;
    this.tvTimeH = tvTimeH;
    this.tvTimeM = tvTimeM;
    this.tvTimeS = tvTimeS;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipTaocanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipTaocanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens in the next step,
    // and only when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.item_vip_taocan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipTaocanListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the ten lookups is a separate search of the tree. Keeping the returned binding
    // avoids repeating that work for the same inflated view.
    missingId: {
      id = R.id.ly_coupon;
      FrameLayout lyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (lyCoupon == null) {
        break missingId;
      }

      id = R.id.ly_parent;
      LinearLayout lyParent = ViewBindings.findChildViewById(rootView, id);
      if (lyParent == null) {
        break missingId;
      }

      // Lookups continue in the order declared; a missing ly_time is reported even if later views
      // such as tv_taocan_name are also absent, since the block exits here.
      id = R.id.ly_time;
      LinearLayout lyTime = ViewBindings.findChildViewById(rootView, id);
      if (lyTime == null) {
        break missingId;
      }

      id = R.id.tv_taocan_name;
      TextView tvTaocanName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaocanName == null) {
        break missingId;
      }

      id = R.id.tv_taocan_price;
      TextView tvTaocanPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTaocanPrice == null) {
        break missingId;
      }

      id = R.id.tv_taocan_unit;
      TextView tvTaocanUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTaocanUnit == null) {
        break missingId;
      }

      id = R.id.tv_taocan_yuanjia;
      TextView tvTaocanYuanjia = ViewBindings.findChildViewById(rootView, id);
      if (tvTaocanYuanjia == null) {
        break missingId;
      }

      // The three time TextViews are looked up last. Their absence is noticed only after all seven
      // earlier views have been found.
      id = R.id.tv_time_h;
      TextView tvTimeH = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeH == null) {
        break missingId;
      }

      id = R.id.tv_time_m;
      TextView tvTimeM = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeM == null) {
        break missingId;
      }

      id = R.id.tv_time_s;
      TextView tvTimeS = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeS == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of any other type throws
      // ClassCastException.
      return new ItemVipTaocanListBinding((ConstraintLayout) rootView, lyCoupon, lyParent, lyTime,
          tvTaocanName, tvTaocanPrice, tvTaocanUnit, tvTaocanYuanjia, tvTimeH, tvTimeM, tvTimeS);
    }
    // id holds the ID of the lookup that failed, for example R.id.tv_time_m if only that view is
    // missing. Its resource name completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
