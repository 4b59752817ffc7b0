/*
 * Binds the item_aidraw_style_list layout, a FrameLayout holding an image and a name text, to
 * typed fields. Both inflate overloads end in bind, which finds img_pic then tv_name, reuses the
 * root as lyView and returns the holder. A missing child ends in a NullPointerException that names
 * it.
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

public final class ItemAidrawStyleListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final FrameLayout lyView;

  @NonNull
  public final TextView tvName;

  private ItemAidrawStyleListBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgPic,
      @NonNull FrameLayout lyView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgPic = imgPic;
    this.lyView = lyView;
    this.tvName = tvName;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAidrawStyleListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes give it no layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAidrawStyleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_aidraw_style_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAidrawStyleListBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = R.id.img_pic;
      ImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      // root and rootView are the same FrameLayout. The cast fails with ClassCastException only
      // after img_pic was found.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemAidrawStyleListBinding((FrameLayout) rootView, imgPic, root, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking tv_name gives a message ending in id/tv_name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
