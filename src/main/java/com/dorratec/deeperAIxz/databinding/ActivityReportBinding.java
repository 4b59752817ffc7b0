/*
 * Gives typed access to the activity_report layout under a ConstraintLayout root. Its fields are a
 * submit button, two EditTexts, layout containers, a RecyclerView, four TextViews and an included
 * title wrapped as LayoutShareTitleBinding. Callers either inflate, which creates the tree and
 * delegates to bind, or call bind on a tree they already hold. bind resolves the twelve ids one by
 * one and throws on the first absent one, so every field of any instance is non-null.
 */
package com.dorratec.deeperAIxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.deeperAIxz.R;

/**
 * A view binding for the activity_report layout file.
 */
public final class ActivityReportBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final FrameLayout fmTitle;

  /**
   * If the view with ly_content is not a ConstraintLayout, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout lyContent;

  @NonNull
  public final ConstraintLayout lyPhone;

  @NonNull
  public final RecyclerView rvCommonNineImage;

  /**
   * Holds the binding of the included title layout, not the view itself.
   */
  @NonNull
  public final LayoutShareTitleBinding title;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvImg;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPhoneTitle;

  private ActivityReportBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etContent, @NonNull EditText etPhone, @NonNull FrameLayout fmTitle,
      @NonNull ConstraintLayout lyContent, @NonNull ConstraintLayout lyPhone,
      @NonNull RecyclerView rvCommonNineImage, @NonNull LayoutShareTitleBinding title,
      @NonNull TextView tvContentTitle, @NonNull TextView tvImg, @NonNull TextView tvNum,
      @NonNull TextView tvPhoneTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.fmTitle = fmTitle;
    this.lyContent = lyContent;
    this.lyPhone = lyPhone;
    this.rvCommonNineImage = rvCommonNineImage;
    this.title = title;
    this.tvContentTitle = tvContentTitle;
    this.tvImg = tvImg;
    this.tvNum = tvNum;
    this.tvPhoneTitle = tvPhoneTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the caller must add getRoot() to a container later for it to be shown.
   */
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching. Attaching below instead lets this method
    // return the binding for the inflated root whatever the flag is.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in the order of the fields, and the first null sets which id the error reports.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.fm_title;
      FrameLayout fmTitle = ViewBindings.findChildViewById(rootView, id);
      if (fmTitle == null) {
        break missingId;
      }

      id = R.id.ly_content;
      ConstraintLayout lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.ly_phone;
      ConstraintLayout lyPhone = ViewBindings.findChildViewById(rootView, id);
      if (lyPhone == null) {
        break missingId;
      }

      id = R.id.rv_common_nine_image;
      RecyclerView rvCommonNineImage = ViewBindings.findChildViewById(rootView, id);
      if (rvCommonNineImage == null) {
        break missingId;
      }

      // The title is found as a plain View and wrapped by LayoutShareTitleBinding.bind; an
      // exception from that call escapes before tv_content_title and later ids are checked.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutShareTitleBinding binding_title = LayoutShareTitleBinding.bind(title);

      id = R.id.tv_content_title;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_img;
      TextView tvImg = ViewBindings.findChildViewById(rootView, id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Last required view; passing this check means all twelve were found.
      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      // The root is cast here, so a root of another type throws ClassCastException even after all
      // lookups succeed.
      return new ActivityReportBinding((ConstraintLayout) rootView, btnSubmit, etContent, etPhone,
          fmTitle, lyContent, lyPhone, rvCommonNineImage, binding_title, tvContentTitle, tvImg,
          tvNum, tvPhoneTitle);
    }
    // Example: a layout lacking et_phone stops after btn_submit and et_content, leaving id as
    // R.id.et_phone, whose full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
