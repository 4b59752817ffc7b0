/*
 * Binds the item_essay_correction_content layout, whose entire tree is one CheckedTextView. That
 * view serves both as the root and as tvModeContent, so bind needs no child lookup and cannot
 * report a missing id.
 */
package com.dorratec.deeperAIxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorratec.deeperAIxz.R;

public final class ItemEssayCorrectionContentBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  /**
   * Same object as the root; its checked state and text belong to that single view.
   */
  @NonNull
  public final CheckedTextView tvModeContent;

  private ItemEssayCorrectionContentBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView tvModeContent) {
    this.rootView = rootView;
    this.tvModeContent = tvModeContent;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEssayCorrectionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEssayCorrectionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true but parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_essay_correction_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEssayCorrectionContentBinding bind(@NonNull View rootView) {
    // Rejects a null argument with a NullPointerException labelled "rootView" before any cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view is not a CheckedTextView.
    CheckedTextView tvModeContent = (CheckedTextView) rootView;

    return new ItemEssayCorrectionContentBinding((CheckedTextView) rootView, tvModeContent);
  }
}
