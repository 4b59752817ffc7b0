/*
 * Binds the views of the activity_customer layout, whose root is a ConstraintLayout, to typed
 * final fields. Callers inflate through an inflate overload, which ends in bind, or pass a ready
 * root to bind directly. bind looks up ten required views in a fixed order and throws naming the
 * first missing id. One of them, title, is stored not as a view but as a LayoutShareTitleBinding
 * built from it.
 */
package com.dorratec.deeperAIxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.deeperAIxz.R;

public final class ActivityCustomerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fmTitle;

  /**
   * All six guidelines are required: removing any of them from the layout makes bind throw even if
   * no code reads that field.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ConstraintLayout lyHyzskf;

  @NonNull
  public final ConstraintLayout lyPtkf;

  /**
   * Holds a nested binding instead of a view: bind finds the view with id title, passes it to
   * LayoutShareTitleBinding.bind and keeps only the result.
   */
  @NonNull
  public final LayoutShareTitleBinding title;

  private ActivityCustomerBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fmTitle,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull Guideline guideline5, @NonNull Guideline guideline6,
      @NonNull ConstraintLayout lyHyzskf, @NonNull ConstraintLayout lyPtkf,
      @NonNull LayoutShareTitleBinding title) {
    this.rootView = rootView;
    this.fmTitle = fmTitle;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.lyHyzskf = lyHyzskf;
    this.lyPtkf = lyPtkf;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in ActivityAnswerBinding, parent only supplies layout params here and attaching happens
    // separately below; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.fm_title;
      FrameLayout fmTitle = ViewBindings.findChildViewById(rootView, id);
      if (fmTitle == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.ly_hyzskf;
      ConstraintLayout lyHyzskf = ViewBindings.findChildViewById(rootView, id);
      if (lyHyzskf == null) {
        break missingId;
      }

      id = R.id.ly_ptkf;
      ConstraintLayout lyPtkf = ViewBindings.findChildViewById(rootView, id);
      if (lyPtkf == null) {
        break missingId;
      }

      // Fetched as a plain View because only the nested binding built from it is kept; a null
      // still breaks out with id set to R.id.title.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; anything it throws
      // passes straight out of this method, since nothing here catches it.
      LayoutShareTitleBinding titleBinding = LayoutShareTitleBinding.bind(title);

      // The cast is the one type check on rootView itself: a root of any class other than
      // ConstraintLayout throws ClassCastException here.
      return new ActivityCustomerBinding((ConstraintLayout) rootView, fmTitle, guideline1,
          guideline2, guideline3, guideline4, guideline5, guideline6, lyHyzskf, lyPtkf,
          titleBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
