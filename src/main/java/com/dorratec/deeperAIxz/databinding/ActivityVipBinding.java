/*
 * Binds the activity_vip layout's 24 required child views to typed fields under a LinearLayout
 * root. inflate creates the tree and always ends in bind. bind can also wrap an existing tree. It
 * checks each id in a fixed order and either builds the binding or throws a NullPointerException
 * naming the first id it could not find. The binding only hands out references. Listeners,
 * adapters, checked states and text must be set by whoever holds it.
 */
package com.dorratec.deeperAIxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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

/**
 * Public final fields let callers reach views directly, and the private constructor keeps bind as
 * the only way to obtain an instance.
 */
public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is typed to match the class expected in the layout. The generic lookup casts on
   * assignment, so a view declared with a different class fails with ClassCastException in bind.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final AppCompatCheckBox chxAgree;

  /**
   * The four guidelines are looked up and null-checked like any other view, so removing one from
   * the layout makes bind throw.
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
  public final ImageView imgHeader;

  @NonNull
  public final ImageView imgPayWx;

  @NonNull
  public final ImageView imgPayZfb;

  @NonNull
  public final ImageView imgVipGrade;

  @NonNull
  public final FrameLayout lyBack;

  @NonNull
  public final ConstraintLayout lyCoupon;

  @NonNull
  public final LinearLayout lyPayWx;

  @NonNull
  public final LinearLayout lyPayZfb;

  /**
   * The two radio buttons are separate fields; nothing here groups them or keeps only one of them
   * checked.
   */
  @NonNull
  public final RadioButton radioWx;

  @NonNull
  public final RadioButton radioZfb;

  /**
   * Both RecyclerViews are only located here. Layout managers and adapters are not set by the
   * binding.
   */
  @NonNull
  public final RecyclerView recyclerTaocan;

  @NonNull
  public final RecyclerView recyclerTequan;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvHyxy;

  @NonNull
  public final TextView tvPayWx;

  @NonNull
  public final TextView tvPayZfb;

  @NonNull
  public final TextView tvVipOutTime;

  /**
   * Parameters arrive in the same order bind finds them, each already checked for null.
   */
  private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull AppCompatCheckBox chxAgree, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull ImageView imgHeader, @NonNull ImageView imgPayWx, @NonNull ImageView imgPayZfb,
      @NonNull ImageView imgVipGrade, @NonNull FrameLayout lyBack,
      @NonNull ConstraintLayout lyCoupon, @NonNull LinearLayout lyPayWx,
      @NonNull LinearLayout lyPayZfb, @NonNull RadioButton radioWx, @NonNull RadioButton radioZfb,
      @NonNull RecyclerView recyclerTaocan, @NonNull RecyclerView recyclerTequan,
      @NonNull TextView tvCoupon, @NonNull TextView tvHyxy, @NonNull TextView tvPayWx,
      @NonNull TextView tvPayZfb, @NonNull TextView tvVipOutTime) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.chxAgree = chxAgree;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.imgHeader = imgHeader;
    this.imgPayWx = imgPayWx;
    this.imgPayZfb = imgPayZfb;
    this.imgVipGrade = imgVipGrade;
    this.lyBack = lyBack;
    this.lyCoupon = lyCoupon;
    this.lyPayWx = lyPayWx;
    this.lyPayZfb = lyPayZfb;
    this.radioWx = radioWx;
    this.radioZfb = radioZfb;
    this.recyclerTaocan = recyclerTaocan;
    this.recyclerTequan = recyclerTequan;
    this.tvCoupon = tvCoupon;
    this.tvHyxy = tvHyxy;
    this.tvPayWx = tvPayWx;
    this.tvPayZfb = tvPayZfb;
    this.tvVipOutTime = tvVipOutTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout parameters and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false, then calling addView, gives the same result as attaching
    // directly. It requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of checks sets which id is reported: if both tv_coupon and tv_vip_out_time are
   * missing, only tv_coupon appears in the message, because it is checked first.
   */
  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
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

      id = R.id.img_header;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.img_pay_wx;
      ImageView imgPayWx = ViewBindings.findChildViewById(rootView, id);
      if (imgPayWx == null) {
        break missingId;
      }

      id = R.id.img_pay_zfb;
      ImageView imgPayZfb = ViewBindings.findChildViewById(rootView, id);
      if (imgPayZfb == null) {
        break missingId;
      }

      id = R.id.img_vip_grade;
      ImageView imgVipGrade = ViewBindings.findChildViewById(rootView, id);
      if (imgVipGrade == null) {
        break missingId;
      }

      id = R.id.ly_back;
      FrameLayout lyBack = ViewBindings.findChildViewById(rootView, id);
      if (lyBack == null) {
        break missingId;
      }

      id = R.id.ly_coupon;
      ConstraintLayout lyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (lyCoupon == null) {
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

      id = R.id.recycler_taocan;
      RecyclerView recyclerTaocan = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTaocan == null) {
        break missingId;
      }

      id = R.id.recycler_tequan;
      RecyclerView recyclerTequan = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTequan == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_hyxy;
      TextView tvHyxy = ViewBindings.findChildViewById(rootView, id);
      if (tvHyxy == null) {
        break missingId;
      }

      id = R.id.tv_pay_wx;
      TextView tvPayWx = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWx == null) {
        break missingId;
      }

      id = R.id.tv_pay_zfb;
      TextView tvPayZfb = ViewBindings.findChildViewById(rootView, id);
      if (tvPayZfb == null) {
        break missingId;
      }

      id = R.id.tv_vip_out_time;
      TextView tvVipOutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipOutTime == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeed. The cast requires the layout's top view to be a
      // LinearLayout.
      return new ActivityVipBinding((LinearLayout) rootView, btnSubmit, chxAgree, guideline1,
          guideline2, guideline3, guideline4, imgHeader, imgPayWx, imgPayZfb, imgVipGrade, lyBack,
          lyCoupon, lyPayWx, lyPayZfb, radioWx, radioZfb, recyclerTaocan, recyclerTequan, tvCoupon,
          tvHyxy, tvPayWx, tvPayZfb, tvVipOutTime);
    }
    // id still holds the failed lookup's value, so getResourceName reports its full name, such as
    // com.dorratec.deeperAIxz:id/tv_hyxy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
