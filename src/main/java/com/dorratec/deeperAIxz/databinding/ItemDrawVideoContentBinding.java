/*
 * Binds the item_draw_video_content layout, a CardView containing one ImageView, to typed fields.
 * inflate creates the tree and forwards it to bind. bind resolves the image or throws with its
 * resource name, then returns a holder of the two final references.
 */
package com.dorratec.deeperAIxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.deeperAIxz.R;

public final class ItemDrawVideoContentBinding implements ViewBinding {
  /**
   * The CardView root, returned as-is by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgPic;

  private ItemDrawVideoContentBinding(@NonNull CardView rootView, @NonNull ImageView imgPic) {
    this.rootView = rootView;
    this.imgPic = imgPic;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawVideoContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the item unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawVideoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create LayoutParams. The explicit addView below attaches, and
    // throws NullPointerException if parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.item_draw_video_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawVideoContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // img_pic is the sole required child, so any failure reports img_pic.
      id = R.id.img_pic;
      ImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a CardView.
      return new ItemDrawVideoContentBinding((CardView) rootView, imgPic);
    }
    // id still holds R.id.img_pic here, because it is the only value assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
