/*
 * Binds the item_edit_nine_image layout to typed fields. The layout is a RelativeLayout holding a
 * FrameLayout, an image and a delete image. inflate builds the tree and delegates to bind. bind
 * checks three children in order, then exposes the root both through getRoot and as
 * rlNineImageContainer. A missing child stops binding with an exception naming that child.
 */
package com.dorratec.deeperAIxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.deeperAIxz.R;

public final class ItemEditNineImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flNineImageFrame;

  @NonNull
  public final ImageView ivEditNineImage;

  @NonNull
  public final ImageView ivEditNineImageDelete;

  /**
   * Aliases the root RelativeLayout rather than a separate descendant.
   */
  @NonNull
  public final RelativeLayout rlNineImageContainer;

  private ItemEditNineImageBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flNineImageFrame, @NonNull ImageView ivEditNineImage,
      @NonNull ImageView ivEditNineImageDelete, @NonNull RelativeLayout rlNineImageContainer) {
    this.rootView = rootView;
    this.flNineImageFrame = flNineImageFrame;
    this.ivEditNineImage = ivEditNineImage;
    this.ivEditNineImageDelete = ivEditNineImageDelete;
    this.rlNineImageContainer = rlNineImageContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditNineImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached item with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditNineImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes LayoutParams only. addView attaches, and it throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_edit_nine_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditNineImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookup order is fl_nine_image_frame, iv_edit_nine_image, then
      // iv_edit_nine_image_delete. The first one absent decides the error message.
      id = R.id.fl_nine_image_frame;
      FrameLayout flNineImageFrame = ViewBindings.findChildViewById(rootView, id);
      if (flNineImageFrame == null) {
        break missingId;
      }

      id = R.id.iv_edit_nine_image;
      ImageView ivEditNineImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEditNineImage == null) {
        break missingId;
      }

      id = R.id.iv_edit_nine_image_delete;
      ImageView ivEditNineImageDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivEditNineImageDelete == null) {
        // For example, if the frame and the image exist but the delete icon does not, id equals
        // R.id.iv_edit_nine_image_delete at the break, and that name is reported.
        break missingId;
      }

      // Taken by casting the root, not by a lookup, so it is never checked for absence.
      RelativeLayout rlNineImageContainer = (RelativeLayout) rootView;

      // rootView and rlNineImageContainer are passed as the same object. A non-RelativeLayout root
      // throws ClassCastException at the first cast.
      return new ItemEditNineImageBinding((RelativeLayout) rootView, flNineImageFrame,
          ivEditNineImage, ivEditNineImageDelete, rlNineImageContainer);
    }
    // id always holds the identifier of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
