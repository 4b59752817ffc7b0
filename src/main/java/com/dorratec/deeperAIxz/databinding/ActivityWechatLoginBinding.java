/*
 * Binds the activity_wechat_login layout, a ConstraintLayout root with a login button, an
 * agreement checkbox, a guideline, back and logo images, two LinearLayout sections and three text
 * views. inflate creates the tree and delegates to bind. bind resolves all ten children by id in
 * declaration order and builds the binding only when every one is present, so callers can use each
 * public field without null checks.
 */
package com.dorratec.deeperAIxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.deeperAIxz.R;

public final class ActivityWechatLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final AppCompatCheckBox chxAgree;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout lyCodeLogin;

  @NonNull
  public final LinearLayout lyNativeLogin;

  @NonNull
  public final TextView tvLoginThirdPartyAuthorizedLogins;

  @NonNull
  public final TextView tvYhxy;

  @NonNull
  public final TextView tvYszc;

  /**
   * Private, so bind is the only way to get an instance, and it reaches this point only after
   * every lookup has returned a non-null view.
   */
  private ActivityWechatLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLogin, @NonNull AppCompatCheckBox chxAgree, @NonNull Guideline guideline1,
      @NonNull ImageView imgBack, @NonNull ImageView imgLogo, @NonNull LinearLayout lyCodeLogin,
      @NonNull LinearLayout lyNativeLogin, @NonNull TextView tvLoginThirdPartyAuthorizedLogins,
      @NonNull TextView tvYhxy, @NonNull TextView tvYszc) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.chxAgree = chxAgree;
    this.guideline1 = guideline1;
    this.imgBack = imgBack;
    this.imgLogo = imgLogo;
    this.lyCodeLogin = lyCodeLogin;
    this.lyNativeLogin = lyNativeLogin;
    this.tvLoginThirdPartyAuthorizedLogins = tvLoginThirdPartyAuthorizedLogins;
    this.tvYhxy = tvYhxy;
    this.tvYszc = tvYszc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWechatLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWechatLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done explicitly on the next lines,
    // and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wechat_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWechatLoginBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and exit this block at the first null. For example, if
    // btn_login is found but chx_agree is not, id still equals R.id.chx_agree when the break
    // happens. The exception then names chx_agree, and the eight later ids are never checked.
    missingId: {
      id = R.id.btn_login;
      // findChildViewById returns a generic type, so a view with this id but of another class
      // fails here with ClassCastException instead of taking the missing-view path.
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.chx_agree;
      AppCompatCheckBox chxAgree = ViewBindings.findChildViewById(rootView, id);
      if (chxAgree == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.ly_code_login;
      LinearLayout lyCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (lyCodeLogin == null) {
        break missingId;
      }

      id = R.id.ly_native_login;
      LinearLayout lyNativeLogin = ViewBindings.findChildViewById(rootView, id);
      if (lyNativeLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_third_party_authorized_logins;
      TextView tvLoginThirdPartyAuthorizedLogins = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginThirdPartyAuthorizedLogins == null) {
        break missingId;
      }

      id = R.id.tv_yhxy;
      TextView tvYhxy = ViewBindings.findChildViewById(rootView, id);
      if (tvYhxy == null) {
        break missingId;
      }

      id = R.id.tv_yszc;
      TextView tvYszc = ViewBindings.findChildViewById(rootView, id);
      if (tvYszc == null) {
        break missingId;
      }

      // The cast expects the root to be a ConstraintLayout; any other root type throws
      // ClassCastException after all children have been found.
      return new ActivityWechatLoginBinding((ConstraintLayout) rootView, btnLogin, chxAgree,
          guideline1, imgBack, imgLogo, lyCodeLogin, lyNativeLogin, tvLoginThirdPartyAuthorizedLogins,
          tvYhxy, tvYszc);
    }
    // Reached only through a break; id is the first missing id, converted to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
