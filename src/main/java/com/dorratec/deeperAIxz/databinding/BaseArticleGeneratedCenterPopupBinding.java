/*
 * Binds the base_article_generated_center_popup layout, a LinearLayout root with one image and one
 * text view. inflate creates the tree and calls bind, which requires both img_loading and
 * tv_content and throws, naming the first one that is absent. The private constructor is reached
 * only from bind, so every instance holds two non-null child views.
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

public final class BaseArticleGeneratedCenterPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final TextView tvContent;

  private BaseArticleGeneratedCenterPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLoading, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imgLoading = imgLoading;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseArticleGeneratedCenterPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to apply to and nothing
    // is attached; the caller adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseArticleGeneratedCenterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_article_generated_center_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseArticleGeneratedCenterPopupBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.img_loading;
      ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Both lookups passed; the cast assumes the layout root is a LinearLayout.
      return new BaseArticleGeneratedCenterPopupBinding((LinearLayout) rootView, imgLoading,
          tvContent);
    }
    // If img_loading is missing, tv_content is never looked up and the message names img_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
