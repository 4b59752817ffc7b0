/*
 * Holds typed references to the item_video_recommend layout: a ConstraintLayout root, an ImageView
 * and a TextView. The root is exposed both by getRoot and as lyRecommend. inflate builds the tree
 * and delegates to bind. bind resolves the two children by ID in order, throws on the first absent
 * one, and otherwise calls the private constructor.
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

public final class ItemVideoRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPic;

  /**
   * bind sets this to the same object as rootView rather than finding it through a child lookup.
   */
  @NonNull
  public final ConstraintLayout lyRecommend;

  @NonNull
  public final TextView tvTitle;

  private ItemVideoRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPic, @NonNull ConstraintLayout lyRecommend,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgPic = imgPic;
    this.lyRecommend = lyRecommend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only shapes the layout params. When attachToParent is true the parent
    // must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_video_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoRecommendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_pic;
      // findChildViewById searches beneath the root, and returns null when no descendant carries
      // the ID.
      ImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      // The root itself serves as lyRecommend, so it needs no lookup and can never trigger the
      // missing-ID error. The cast throws ClassCastException if the root is another type.
      ConstraintLayout lyRecommend = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemVideoRecommendBinding((ConstraintLayout) rootView, imgPic, lyRecommend,
          tvTitle);
    }
    // This line is reached only through a break. id names the lookup that failed; for example, it
    // is R.id.tv_title when the image was found but the title was not. getResourceName turns that
    // ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
