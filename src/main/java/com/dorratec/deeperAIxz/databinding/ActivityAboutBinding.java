/*
 * Holds typed references to the views of the activity_about layout, so callers reach them without
 * repeated ID lookups. Either inflate overload builds the view tree and hands its root to bind.
 * bind finds each required child by ID, wraps the included title layout in its own binding object,
 * and passes everything to the private constructor. If any required child is absent, bind stops at
 * the first one and throws, so a partly filled binding is never returned.
 */
package com.dorratec.deeperAIxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fmTitle;

  @NonNull
  public final ImageView imgAppLogo;

  @NonNull
  public final LinearLayout lyAbout;

  @NonNull
  public final LinearLayout lyLxwm;

  @NonNull
  public final LinearLayout lyVersion;

  @NonNull
  public final LinearLayout lyYhxy;

  @NonNull
  public final LinearLayout lyYsxy;

  @NonNull
  public final LayoutShareTitleBinding title;

  @NonNull
  public final TextView tvAlgorithm;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvVersionNo;

  /**
   * Private, so every instance comes from bind, after each reference has already been checked for
   * null.
   */
  private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fmTitle,
      @NonNull ImageView imgAppLogo, @NonNull LinearLayout lyAbout, @NonNull LinearLayout lyLxwm,
      @NonNull LinearLayout lyVersion, @NonNull LinearLayout lyYhxy, @NonNull LinearLayout lyYsxy,
      @NonNull LayoutShareTitleBinding title, @NonNull TextView tvAlgorithm,
      @NonNull TextView tvModel, @NonNull TextView tvVersionNo) {
    this.rootView = rootView;
    this.fmTitle = fmTitle;
    this.imgAppLogo = imgAppLogo;
    this.lyAbout = lyAbout;
    this.lyLxwm = lyLxwm;
    this.lyVersion = lyVersion;
    this.lyYhxy = lyYhxy;
    this.lyYsxy = lyYsxy;
    this.title = title;
    this.tvAlgorithm = tvAlgorithm;
    this.tvModel = tvModel;
    this.tvVersionNo = tvVersionNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only for layout params; attaching is done
    // explicitly below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first missing view's
    // ID; for example, if fm_title is found but img_app_logo is not, id equals R.id.img_app_logo
    // when the block exits.
    missingId: {
      id = R.id.fm_title;
      FrameLayout fmTitle = ViewBindings.findChildViewById(rootView, id);
      if (fmTitle == null) {
        break missingId;
      }

      id = R.id.img_app_logo;
      ImageView imgAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgAppLogo == null) {
        break missingId;
      }

      id = R.id.ly_about;
      LinearLayout lyAbout = ViewBindings.findChildViewById(rootView, id);
      if (lyAbout == null) {
        break missingId;
      }

      id = R.id.ly_lxwm;
      LinearLayout lyLxwm = ViewBindings.findChildViewById(rootView, id);
      if (lyLxwm == null) {
        break missingId;
      }

      id = R.id.ly_version;
      LinearLayout lyVersion = ViewBindings.findChildViewById(rootView, id);
      if (lyVersion == null) {
        break missingId;
      }

      id = R.id.ly_yhxy;
      LinearLayout lyYhxy = ViewBindings.findChildViewById(rootView, id);
      if (lyYhxy == null) {
        break missingId;
      }

      id = R.id.ly_ysxy;
      LinearLayout lyYsxy = ViewBindings.findChildViewById(rootView, id);
      if (lyYsxy == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The view under R.id.title is the root of an included layout; binding it here gives access
      // to that layout's children through one field.
      LayoutShareTitleBinding binding_title = LayoutShareTitleBinding.bind(title);

      id = R.id.tv_algorithm;
      TextView tvAlgorithm = ViewBindings.findChildViewById(rootView, id);
      if (tvAlgorithm == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_version_no;
      TextView tvVersionNo = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionNo == null) {
        break missingId;
      }

      // Reached only when all eleven children were found; the cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ActivityAboutBinding((ConstraintLayout) rootView, fmTitle, imgAppLogo, lyAbout,
          lyLxwm, lyVersion, lyYhxy, lyYsxy, binding_title, tvAlgorithm, tvModel, tvVersionNo);
    }
    // getResourceName turns the numeric ID into its package:id/name form, so the message reads
    // like "Missing required view with ID: <package>:id/img_app_logo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
