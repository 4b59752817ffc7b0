/*
 * Binds the item_dialog_style_list layout, whose FrameLayout root contains an image and a name
 * label, to typed fields. The root is exposed twice: once through getRoot and once as lyView.
 * inflate builds the tree and hands it to bind. bind checks the two required children and wraps
 * everything in a holder.
 */
package com.dorratec.deeperAIxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.deeperAIxz.R;

public final class ItemDialogStyleListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgPic;

  /**
   * Refers to the same FrameLayout object that getRoot returns, not a separate child.
   */
  @NonNull
  public final FrameLayout lyView;

  @NonNull
  public final TextView tvName;

  private ItemDialogStyleListBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgPic,
      @NonNull FrameLayout lyView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgPic = imgPic;
    this.lyView = lyView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogStyleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogStyleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching happens below, and it throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_dialog_style_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogStyleListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // img_pic is looked up first, so a layout missing both children reports img_pic.
      id = R.id.img_pic;
      ImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      // lyView is taken by casting the root rather than by a child lookup, so it can never be
      // reported as missing.
      FrameLayout lyView = (FrameLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        // For example, with img_pic present and tv_name absent, id holds R.id.tv_name when the
        // break runs, and the message names tv_name.
        break missingId;
      }

      // rootView and lyView are passed as the same object, so changes through either field affect
      // one view.
      return new ItemDialogStyleListBinding((FrameLayout) rootView, imgPic, lyView, tvName);
    }
    // id holds the last identifier tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
