/*
 * Binds dialog_draw_image_info, a layout whose only bound view is its LinearLayout root, so bind
 * does no child lookups.
 */
package com.dorratec.deeperAIxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorratec.deeperAIxz.R;

public final class DialogDrawImageInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final LinearLayout lyParent;

  private DialogDrawImageInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lyParent) {
    this.rootView = rootView;
    this.lyParent = lyParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDrawImageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDrawImageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_draw_image_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDrawImageInfoBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else here rejects a null root; the cast below would let null
    // through to both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    LinearLayout lyParent = (LinearLayout) rootView;

    return new DialogDrawImageInfoBinding((LinearLayout) rootView, lyParent);
  }
}
