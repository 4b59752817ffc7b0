/*
 * Binds the base_agreement_center_popup layout: a ConstraintLayout root holding an image, three
 * text views and a WebView. inflate builds that tree and passes it to bind. bind checks img_tip,
 * tv_cancel, tv_confirm, tv_tip1 and webview in that order and throws, naming the first id that is
 * absent. The binding only holds references and configures none of the views.
 */
package com.dorratec.deeperAIxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.deeperAIxz.R;

public final class BaseAgreementCenterPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTip;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTip1;

  /**
   * The WebView is required like every other child; a layout without it makes bind throw.
   */
  @NonNull
  public final WebView webview;

  private BaseAgreementCenterPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgTip, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvTip1, @NonNull WebView webview) {
    this.rootView = rootView;
    this.imgTip = imgTip;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTip1 = tvTip1;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseAgreementCenterPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseAgreementCenterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only supplies layout params to the root; pass attachToParent true only with a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.base_agreement_center_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseAgreementCenterPopupBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.img_tip;
      ImageView imgTip = ViewBindings.findChildViewById(rootView, id);
      if (imgTip == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.webview;
      // webview is the last lookup, so a missing webview is reported only if the four earlier
      // views exist.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the top of the layout.
      return new BaseAgreementCenterPopupBinding((ConstraintLayout) rootView, imgTip, tvCancel,
          tvConfirm, tvTip1, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
