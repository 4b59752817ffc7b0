/*
 * Binds the splash layout's views to typed fields so an activity can reach them without doing its
 * own lookups. Both inflate overloads build the tree from R.layout.activity_splash and pass it to
 * bind. bind can also be called directly on a tree that already exists. It looks up all eight
 * required children by id and either returns a fully filled binding or throws. The object holds
 * only these final view references and keeps no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.deeperAIxz.R;

/**
 * Instances are created only inside bind, after every lookup has returned non-null, so no field of
 * a live binding is ever null.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout lySubmit;

  @NonNull
  public final TextView tvModelText;

  @NonNull
  public final TextView tvSwitchNow;

  @NonNull
  public final TextView tvTime;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull Guideline guidelineBottom, @NonNull ImageView imgLogo,
      @NonNull LinearLayout lySubmit, @NonNull TextView tvModelText,
      @NonNull TextView tvSwitchNow, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guidelineBottom = guidelineBottom;
    this.imgLogo = imgLogo;
    this.lySubmit = lySubmit;
    this.tvModelText = tvModelText;
    this.tvSwitchNow = tvSwitchNow;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater cannot turn the root's layout_ attributes into layout
   * parameters, and nothing is attached.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is always inflated with attachToRoot false, so the parent only supplies layout
   * parameters. Attaching, when requested, is done afterwards by addView, so attachToParent true
   * needs a non-null parent.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's top view, because it is both searched for the children and cast
   * to the root type.
   */
  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    // Checks run in a fixed order, so if guideline2 and tv_time were both missing, only guideline2
    // would be reported.
    missingId: {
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

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.ly_submit;
      LinearLayout lySubmit = ViewBindings.findChildViewById(rootView, id);
      if (lySubmit == null) {
        break missingId;
      }

      id = R.id.tv_model_text;
      TextView tvModelText = ViewBindings.findChildViewById(rootView, id);
      if (tvModelText == null) {
        break missingId;
      }

      id = R.id.tv_switch_now;
      TextView tvSwitchNow = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchNow == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the top view is a ConstraintLayout. It runs only after all eight lookups
      // succeed, and any other root type throws ClassCastException here.
      return new ActivitySplashBinding((ConstraintLayout) rootView, guideline2, guideline3,
          guidelineBottom, imgLogo, lySubmit, tvModelText, tvSwitchNow, tvTime);
    }
    // getResourceName turns the numeric id into its full name, for example
    // com.dorratec.deeperAIxz:id/tv_time, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
