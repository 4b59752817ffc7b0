/*
 * Binds the activity_vip_ppt layout's 16 required child views, under a LinearLayout root, to typed
 * fields. inflate builds the tree and always finishes in bind. bind can also take a tree inflated
 * elsewhere. Many ids, such as btn_submit, chx_agree and the radio and pay views, match those
 * bound for activity_vip. Each bind searches only the root it is given, so the same R.id value
 * finds a separate view in each layout. A missing view stops bind with a NullPointerException
 * naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.deeperAIxz.R;

/**
 * Only bind can construct this class, so every public field of an instance refers to a view that
 * was found.
 */
public final class ActivityVipPptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * Requested as AppCompatCheckBox, so the layout must declare that class or a subclass for the
   * assignment's implicit cast to succeed.
   */
  @NonNull
  public final AppCompatCheckBox chxAgree;

  @NonNull
  public final ImageView imgPayWx;

  @NonNull
  public final ImageView imgPayZfb;

  @NonNull
  public final ImageView imgVipGrade;

  @NonNull
  public final FrameLayout lyBack;

  @NonNull
  public final LinearLayout lyPayWx;

  @NonNull
  public final LinearLayout lyPayZfb;

  /**
   * The two radio buttons are held independently; any rule that only one is checked has to be kept
   * by the caller.
   */
  @NonNull
  public final RadioButton radioWx;

  @NonNull
  public final RadioButton radioZfb;

  /**
   * Only located here; the binding sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerTaocan;

  @NonNull
  public final TextView tvCountPrompt;

  @NonNull
  public final TextView tvHyxy;

  @NonNull
  public final TextView tvPayWx;

  @NonNull
  public final TextView tvPayZfb;

  @NonNull
  public final TextView tvVipPptCount;

  /**
   * Arguments follow the lookup order in bind, which has already rejected nulls.
   */
  private ActivityVipPptBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull AppCompatCheckBox chxAgree, @NonNull ImageView imgPayWx,
      @NonNull ImageView imgPayZfb, @NonNull ImageView imgVipGrade, @NonNull FrameLayout lyBack,
      @NonNull LinearLayout lyPayWx, @NonNull LinearLayout lyPayZfb, @NonNull RadioButton radioWx,
      @NonNull RadioButton radioZfb, @NonNull RecyclerView recyclerTaocan,
      @NonNull TextView tvCountPrompt, @NonNull TextView tvHyxy, @NonNull TextView tvPayWx,
      @NonNull TextView tvPayZfb, @NonNull TextView tvVipPptCount) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.chxAgree = chxAgree;
    this.imgPayWx = imgPayWx;
    this.imgPayZfb = imgPayZfb;
    this.imgVipGrade = imgVipGrade;
    this.lyBack = lyBack;
    this.lyPayWx = lyPayWx;
    this.lyPayZfb = lyPayZfb;
    this.radioWx = radioWx;
    this.radioZfb = radioZfb;
    this.recyclerTaocan = recyclerTaocan;
    this.tvCountPrompt = tvCountPrompt;
    this.tvHyxy = tvHyxy;
    this.tvPayWx = tvPayWx;
    this.tvPayZfb = tvPayZfb;
    this.tvVipPptCount = tvVipPptCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipPptBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipPptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vip_ppt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is both searched and cast, so it must be the top LinearLayout of this layout, not a
   * view nested inside it.
   */
  @NonNull
  public static ActivityVipPptBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_count_prompt;
      TextView tvCountPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvCountPrompt == null) {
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

      id = R.id.tv_vip_ppt_count;
      TextView tvVipPptCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPptCount == null) {
        break missingId;
      }

      // Built only after all 16 lookups return views. A root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityVipPptBinding((LinearLayout) rootView, btnSubmit, chxAgree, imgPayWx,
          imgPayZfb, imgVipGrade, lyBack, lyPayWx, lyPayZfb, radioWx, radioZfb, recyclerTaocan,
          tvCountPrompt, tvHyxy, tvPayWx, tvPayZfb, tvVipPptCount);
    }
    // getResourceName turns the failing id into its full name, for example
    // com.dorratec.deeperAIxz:id/tv_vip_ppt_count when the last check fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
