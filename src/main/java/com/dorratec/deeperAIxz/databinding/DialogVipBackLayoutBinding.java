/*
 * Gives typed access to the 35 views of the dialog_vip_back_layout layout, whose root is a
 * ConstraintLayout: a submit button, an agree checkbox, nine guidelines, image views, two payment
 * rows each with a radio button, a RecyclerView and fifteen TextViews for prices, a countdown and
 * labels. inflate builds the view tree and hands the root to bind. bind resolves every child by id
 * in declaration order and passes them all to the private constructor. If a view is missing, bind
 * throws before any instance exists, so each public field is non-null once a binding is returned.
 */
package com.dorratec.deeperAIxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.deeperAIxz.R;

public final class DialogVipBackLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * Typed as AppCompatCheckBox, so the view with id chx_agree must be that class or a subclass; a
   * plain CheckBox there fails with ClassCastException inside bind.
   */
  @NonNull
  public final AppCompatCheckBox chxAgree;

  /**
   * guidePrice1 to guidePrice5 and guideline1 to guideline4 are ConstraintLayout guidelines, used
   * only to position other views and drawing nothing; bind still requires each one to be present.
   */
  @NonNull
  public final Guideline guidePrice1;

  @NonNull
  public final Guideline guidePrice2;

  @NonNull
  public final Guideline guidePrice3;

  @NonNull
  public final Guideline guidePrice4;

  @NonNull
  public final Guideline guidePrice5;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final ImageView imgWx;

  @NonNull
  public final ImageView imgZfb;

  @NonNull
  public final LinearLayout lyPayWx;

  @NonNull
  public final LinearLayout lyPayZfb;

  /**
   * This class does not link radioWx and radioZfb, so whether checking one clears the other
   * depends on the layout or on callers.
   */
  @NonNull
  public final RadioButton radioWx;

  @NonNull
  public final RadioButton radioZfb;

  @NonNull
  public final RecyclerView recyclerVipTequan;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDayPrice;

  @NonNull
  public final TextView tvHyxy;

  @NonNull
  public final TextView tvOldPrice1;

  @NonNull
  public final TextView tvOldPrice2;

  /**
   * tvTimeH, tvTimeM and tvTimeS are three separate TextViews, so a countdown shown in them has to
   * be written to each of the three by the caller.
   */
  @NonNull
  public final TextView tvTimeH;

  @NonNull
  public final TextView tvTimeM;

  @NonNull
  public final TextView tvTimeS;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final TextView tvVipPrice;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvYhPrice1;

  @NonNull
  public final TextView tvYhPrice2;

  @NonNull
  public final TextView tvZfb;

  /**
   * Private, so instances come only from bind, which checks every argument for null first; the
   * constructor only stores references and does no lookups.
   */
  private DialogVipBackLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull AppCompatCheckBox chxAgree, @NonNull Guideline guidePrice1,
      @NonNull Guideline guidePrice2, @NonNull Guideline guidePrice3,
      @NonNull Guideline guidePrice4, @NonNull Guideline guidePrice5, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull ImageView imgContent, @NonNull ImageView imgTop, @NonNull ImageView imgWx,
      @NonNull ImageView imgZfb, @NonNull LinearLayout lyPayWx, @NonNull LinearLayout lyPayZfb,
      @NonNull RadioButton radioWx, @NonNull RadioButton radioZfb,
      @NonNull RecyclerView recyclerVipTequan, @NonNull TextView tvClose, @NonNull TextView tvCoupon,
      @NonNull TextView tvDayPrice, @NonNull TextView tvHyxy, @NonNull TextView tvOldPrice1,
      @NonNull TextView tvOldPrice2, @NonNull TextView tvTimeH, @NonNull TextView tvTimeM,
      @NonNull TextView tvTimeS, @NonNull TextView tvVipName, @NonNull TextView tvVipPrice,
      @NonNull TextView tvWx, @NonNull TextView tvYhPrice1, @NonNull TextView tvYhPrice2,
      @NonNull TextView tvZfb) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.chxAgree = chxAgree;
    this.guidePrice1 = guidePrice1;
    this.guidePrice2 = guidePrice2;
    this.guidePrice3 = guidePrice3;
    this.guidePrice4 = guidePrice4;
    this.guidePrice5 = guidePrice5;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.imgContent = imgContent;
    this.imgTop = imgTop;
    this.imgWx = imgWx;
    this.imgZfb = imgZfb;
    this.lyPayWx = lyPayWx;
    this.lyPayZfb = lyPayZfb;
    this.radioWx = radioWx;
    this.radioZfb = radioZfb;
    this.recyclerVipTequan = recyclerVipTequan;
    this.tvClose = tvClose;
    this.tvCoupon = tvCoupon;
    this.tvDayPrice = tvDayPrice;
    this.tvHyxy = tvHyxy;
    this.tvOldPrice1 = tvOldPrice1;
    this.tvOldPrice2 = tvOldPrice2;
    this.tvTimeH = tvTimeH;
    this.tvTimeM = tvTimeM;
    this.tvTimeS = tvTimeS;
    this.tvVipName = tvVipName;
    this.tvVipPrice = tvVipPrice;
    this.tvWx = tvWx;
    this.tvYhPrice1 = tvYhPrice1;
    this.tvYhPrice2 = tvYhPrice2;
    this.tvZfb = tvZfb;
  }

  /**
   * Returns the same ConstraintLayout passed to bind, typed narrower than the View that the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipBackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root stays detached and its layout_* attributes have no parent
    // to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build layout params; the view is added by hand below,
    // so attachToParent true requires a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_vip_back_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipBackLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step writes id before its lookup; a null result breaks out of the block and skips the
    // return, so id still holds the id of the missing view when the code after the block runs.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById is generic, so the cast to each local type happens at the assignment; a
      // view of the wrong class with a matching id throws ClassCastException here, not the
      // missing-view exception below.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.chx_agree;
      AppCompatCheckBox chxAgree = ViewBindings.findChildViewById(rootView, id);
      if (chxAgree == null) {
        break missingId;
      }

      // All five guide_price ids are checked in sequence, and a missing one stops bind before any
      // later id is tried.
      id = R.id.guide_price1;
      Guideline guidePrice1 = ViewBindings.findChildViewById(rootView, id);
      if (guidePrice1 == null) {
        break missingId;
      }

      id = R.id.guide_price2;
      Guideline guidePrice2 = ViewBindings.findChildViewById(rootView, id);
      if (guidePrice2 == null) {
        break missingId;
      }

      id = R.id.guide_price3;
      Guideline guidePrice3 = ViewBindings.findChildViewById(rootView, id);
      if (guidePrice3 == null) {
        break missingId;
      }

      id = R.id.guide_price4;
      Guideline guidePrice4 = ViewBindings.findChildViewById(rootView, id);
      if (guidePrice4 == null) {
        break missingId;
      }

      id = R.id.guide_price5;
      Guideline guidePrice5 = ViewBindings.findChildViewById(rootView, id);
      if (guidePrice5 == null) {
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

      id = R.id.img_content;
      ImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      // The image and payment-row lookups follow the same pattern, so only the first absent id
      // among them is ever reported.
      id = R.id.img_wx;
      ImageView imgWx = ViewBindings.findChildViewById(rootView, id);
      if (imgWx == null) {
        break missingId;
      }

      id = R.id.img_zfb;
      ImageView imgZfb = ViewBindings.findChildViewById(rootView, id);
      if (imgZfb == null) {
        break missingId;
      }

      id = R.id.ly_pay_wx;
      LinearLayout lyPayWx = ViewBindings.findChildViewById(rootView, id);
      if (lyPayWx == null) {
        break missingId;
      }

      id = R.id.ly_pay_zfb;
      LinearLayout lyPayZfb = ViewBindings.findChildViewById(rootView, id);
      if (lyPayZfb == null) {
        break missingId;
      }

      id = R.id.radio_wx;
      RadioButton radioWx = ViewBindings.findChildViewById(rootView, id);
      if (radioWx == null) {
        break missingId;
      }

      id = R.id.radio_zfb;
      RadioButton radioZfb = ViewBindings.findChildViewById(rootView, id);
      if (radioZfb == null) {
        break missingId;
      }

      id = R.id.recycler_vip_tequan;
      RecyclerView recyclerVipTequan = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVipTequan == null) {
        break missingId;
      }

      // From here all lookups return TextViews, and each must be present for the constructor call
      // to be reached.
      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_day_price;
      TextView tvDayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDayPrice == null) {
        break missingId;
      }

      id = R.id.tv_hyxy;
      TextView tvHyxy = ViewBindings.findChildViewById(rootView, id);
      if (tvHyxy == null) {
        break missingId;
      }

      id = R.id.tv_old_price_1;
      TextView tvOldPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_old_price_2;
      TextView tvOldPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_time_h;
      TextView tvTimeH = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeH == null) {
        break missingId;
      }

      id = R.id.tv_time_m;
      TextView tvTimeM = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeM == null) {
        break missingId;
      }

      id = R.id.tv_time_s;
      TextView tvTimeS = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeS == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      TextView tvVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipName == null) {
        break missingId;
      }

      id = R.id.tv_vip_price;
      TextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrice == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.tv_yh_price_1;
      TextView tvYhPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvYhPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_yh_price_2;
      TextView tvYhPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvYhPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_zfb;
      TextView tvZfb = ViewBindings.findChildViewById(rootView, id);
      if (tvZfb == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Runs of one type, such as the
      // fifteen TextViews, would still compile if two were swapped, but would bind them to the
      // wrong fields.
      return new DialogVipBackLayoutBinding((ConstraintLayout) rootView, btnSubmit, chxAgree,
          guidePrice1, guidePrice2, guidePrice3, guidePrice4, guidePrice5, guideline1, guideline2,
          guideline3, guideline4, imgContent, imgTop, imgWx, imgZfb, lyPayWx, lyPayZfb, radioWx,
          radioZfb, recyclerVipTequan, tvClose, tvCoupon, tvDayPrice, tvHyxy, tvOldPrice1,
          tvOldPrice2, tvTimeH, tvTimeM, tvTimeS, tvVipName, tvVipPrice, tvWx, tvYhPrice1,
          tvYhPrice2, tvZfb);
    }
    // Example: if tv_coupon is absent, id holds R.id.tv_coupon and the message ends with its name
    // in package:id/tv_coupon form; the thirteen lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
