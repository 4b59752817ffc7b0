/*
 * Holds typed references to the views of the activity_setting layout. These are a logout button, a
 * title frame, an image, three LinearLayouts, a TextView and the included title as a
 * LayoutShareTitleBinding. Creation goes from inflate to bind, or through bind alone on an
 * existing tree. bind checks the eight ids in order and throws a NullPointerException naming the
 * first one missing, and once built the fields are final.
 */
package com.dorratec.deeperAIxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.deeperAIxz.R;

/**
 * A view binding for the activity_setting layout file.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the other fields refer to views found inside this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final FrameLayout fmTitle;

  @NonNull
  public final ImageView imgTip;

  @NonNull
  public final LinearLayout lyAbout;

  @NonNull
  public final LinearLayout lyCancelAccount;

  @NonNull
  public final LinearLayout lyClearCache;

  /**
   * A nested binding for the included title layout, created from the view with id title.
   */
  @NonNull
  public final LayoutShareTitleBinding title;

  @NonNull
  public final TextView tvCacheSize;

  /**
   * Receives only views that bind has already found, so no argument is null.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogout,
      @NonNull FrameLayout fmTitle, @NonNull ImageView imgTip, @NonNull LinearLayout lyAbout,
      @NonNull LinearLayout lyCancelAccount, @NonNull LinearLayout lyClearCache,
      @NonNull LayoutShareTitleBinding title, @NonNull TextView tvCacheSize) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.fmTitle = fmTitle;
    this.imgTip = imgTip;
    this.lyAbout = lyAbout;
    this.lyCancelAccount = lyCancelAccount;
    this.lyClearCache = lyClearCache;
    this.title = title;
    this.tvCacheSize = tvCacheSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; the result is the binding for the new root,
   * never for parent.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each step sets id before the lookup, so a break leaves id on the view just missed.
    missingId: {
      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.fm_title;
      FrameLayout fmTitle = ViewBindings.findChildViewById(rootView, id);
      if (fmTitle == null) {
        break missingId;
      }

      id = R.id.img_tip;
      ImageView imgTip = ViewBindings.findChildViewById(rootView, id);
      if (imgTip == null) {
        break missingId;
      }

      id = R.id.ly_about;
      LinearLayout lyAbout = ViewBindings.findChildViewById(rootView, id);
      if (lyAbout == null) {
        break missingId;
      }

      id = R.id.ly_cancel_account;
      LinearLayout lyCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (lyCancelAccount == null) {
        break missingId;
      }

      id = R.id.ly_clear_cache;
      LinearLayout lyClearCache = ViewBindings.findChildViewById(rootView, id);
      if (lyClearCache == null) {
        break missingId;
      }

      // Found as a View and wrapped by LayoutShareTitleBinding.bind; that call's exceptions pass
      // through here unchanged.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutShareTitleBinding binding_title = LayoutShareTitleBinding.bind(title);

      id = R.id.tv_cache_size;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      // All eight lookups succeeded; the root is cast to ConstraintLayout, which throws
      // ClassCastException for another root type.
      return new ActivitySettingBinding((ConstraintLayout) rootView, btnLogout, fmTitle, imgTip,
          lyAbout, lyCancelAccount, lyClearCache, binding_title, tvCacheSize);
    }
    // Example: a tree with every view but tv_cache_size reaches here with id equal to
    // R.id.tv_cache_size, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
