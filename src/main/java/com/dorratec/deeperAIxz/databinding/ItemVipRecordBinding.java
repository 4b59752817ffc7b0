/*
 * Holds typed references to the item_vip_record layout: a ConstraintLayout root, one ImageView and
 * two TextViews. inflate creates the tree and passes it to bind. bind checks img_tip, tv_buy_time
 * and tv_name in that order and throws on the first that cannot be found. If all three are found,
 * it builds the binding through the private constructor.
 */
package com.dorratec.deeperAIxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.deeperAIxz.R;

public final class ItemVipRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTip;

  @NonNull
  public final TextView tvBuyTime;

  @NonNull
  public final TextView tvName;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which has
   * already checked that every view exists.
   */
  private ItemVipRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgTip,
      @NonNull TextView tvBuyTime, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgTip = imgTip;
    this.tvBuyTime = tvBuyTime;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added manually when attachToParent is true. That case
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failing check breaks out with id still set to the ID just looked up. For example, if
    // tv_buy_time is absent, id equals R.id.tv_buy_time, and tv_name is never looked up.
    missingId: {
      id = R.id.img_tip;
      ImageView imgTip = ViewBindings.findChildViewById(rootView, id);
      if (imgTip == null) {
        break missingId;
      }

      id = R.id.tv_buy_time;
      TextView tvBuyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ItemVipRecordBinding((ConstraintLayout) rootView, imgTip, tvBuyTime, tvName);
    }
    // This is reached only after a break. The message is the fixed prefix joined to the resource
    // name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
