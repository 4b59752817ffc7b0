/*
 * Holds typed references to the item_vip_dialog_tequan layout: a LinearLayout root, one ImageView
 * and one TextView. inflate creates the tree from the layout and passes it to bind. bind finds
 * img_pic and then tv_name, throws a NullPointerException naming the first one that is absent, and
 * otherwise builds the binding through the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.deeperAIxz.R;

public final class ItemVipDialogTequanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final TextView tvName;

  private ItemVipDialogTequanBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPic,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgPic = imgPic;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipDialogTequanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipDialogTequanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached, with layout params taken from the parent when one is given. It
    // is added to the parent only if attachToParent is true, which then requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_vip_dialog_tequan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipDialogTequanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in order and stop at the first missing view. If both views are absent, only
    // img_pic is reported, because id is still R.id.img_pic when the first break fires.
    missingId: {
      id = R.id.img_pic;
      ImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the view handed to bind is not a
      // LinearLayout.
      return new ItemVipDialogTequanBinding((LinearLayout) rootView, imgPic, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
