/*
 * Gives typed access to the views of the fragment_person layout, whose root is a ConstraintLayout.
 * inflate creates R.layout.fragment_person and passes its root to bind. bind looks up twenty-nine
 * required views by id in a fixed order and constructs the binding only when each one is found.
 * The first missing view stops bind with a NullPointerException carrying its resource name, so no
 * instance has a null field. The six Guideline fields are checked like the other views even though
 * guidelines are layout helpers.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.deeperAIxz.R;

public final class FragmentPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guidelinePpt1;

  @NonNull
  public final Guideline guidelinePpt2;

  @NonNull
  public final Guideline guidelineTop1;

  @NonNull
  public final Guideline guidelineTop2;

  @NonNull
  public final ImageView imgVipBg;

  @NonNull
  public final ImageView imgVipGrade;

  @NonNull
  public final ImageView imgVipOpen;

  @NonNull
  public final ImageView imgVipOpenPpt;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout lyLogin;

  @NonNull
  public final LinearLayout lyUserInfo;

  /**
   * The layout must declare lyVipHy, lyVipPpt and lyVipTip as ConstraintLayout and lyVipTequan as
   * a FrameLayout, or the typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout lyVipHy;

  @NonNull
  public final ConstraintLayout lyVipPpt;

  @NonNull
  public final FrameLayout lyVipTequan;

  @NonNull
  public final ConstraintLayout lyVipTip;

  @NonNull
  public final LinearLayout lyWorkImage;

  @NonNull
  public final LinearLayout lyWorkPpt;

  @NonNull
  public final LinearLayout lyWorkVideo;

  @NonNull
  public final LinearLayout lyWorkWrite;

  @NonNull
  public final RecyclerView recyclerMenu;

  @NonNull
  public final RecyclerView recyclerVipTequan;

  @NonNull
  public final TextView tvGoLogin;

  @NonNull
  public final TextView tvHycz;

  @NonNull
  public final TextView tvPpt;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipOutTime;

  @NonNull
  public final TextView tvVipOutTimePpt;

  /**
   * Called only from bind, after all twenty-nine checks. Many adjacent parameters share a type, so
   * bind must pass them in field order: a swap would still compile but store the wrong view in a
   * field.
   */
  private FragmentPersonBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guidelinePpt1,
      @NonNull Guideline guidelinePpt2, @NonNull Guideline guidelineTop1,
      @NonNull Guideline guidelineTop2, @NonNull ImageView imgVipBg, @NonNull ImageView imgVipGrade,
      @NonNull ImageView imgVipOpen, @NonNull ImageView imgVipOpenPpt,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout lyLogin, @NonNull LinearLayout lyUserInfo,
      @NonNull ConstraintLayout lyVipHy, @NonNull ConstraintLayout lyVipPpt,
      @NonNull FrameLayout lyVipTequan, @NonNull ConstraintLayout lyVipTip,
      @NonNull LinearLayout lyWorkImage, @NonNull LinearLayout lyWorkPpt,
      @NonNull LinearLayout lyWorkVideo, @NonNull LinearLayout lyWorkWrite,
      @NonNull RecyclerView recyclerMenu, @NonNull RecyclerView recyclerVipTequan,
      @NonNull TextView tvGoLogin, @NonNull TextView tvHycz, @NonNull TextView tvPpt,
      @NonNull TextView tvUserName, @NonNull TextView tvVipOutTime,
      @NonNull TextView tvVipOutTimePpt) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guidelinePpt1 = guidelinePpt1;
    this.guidelinePpt2 = guidelinePpt2;
    this.guidelineTop1 = guidelineTop1;
    this.guidelineTop2 = guidelineTop2;
    this.imgVipBg = imgVipBg;
    this.imgVipGrade = imgVipGrade;
    this.imgVipOpen = imgVipOpen;
    this.imgVipOpenPpt = imgVipOpenPpt;
    this.ivAvatar = ivAvatar;
    this.lyLogin = lyLogin;
    this.lyUserInfo = lyUserInfo;
    this.lyVipHy = lyVipHy;
    this.lyVipPpt = lyVipPpt;
    this.lyVipTequan = lyVipTequan;
    this.lyVipTip = lyVipTip;
    this.lyWorkImage = lyWorkImage;
    this.lyWorkPpt = lyWorkPpt;
    this.lyWorkVideo = lyWorkVideo;
    this.lyWorkWrite = lyWorkWrite;
    this.recyclerMenu = recyclerMenu;
    this.recyclerVipTequan = recyclerVipTequan;
    this.tvGoLogin = tvGoLogin;
    this.tvHycz = tvHycz;
    this.tvPpt = tvPpt;
    this.tvUserName = tvUserName;
    this.tvVipOutTime = tvVipOutTime;
    this.tvVipOutTimePpt = tvVipOutTimePpt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent here only supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.fragment_person, parent, false);
    // A true attachToParent needs a non-null parent, since parent.addView is called without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the view checks, so if the inflated layout lacks any of the twenty-nine ids, the
    // exception is thrown there.
    return bind(root);
  }

  @NonNull
  public static FragmentPersonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // Breaking out of this labeled block is the only way to reach the throw below; a run where
    // every view is found leaves through the return inside it.
    missingId: {
      id = R.id.guideline1;
      // The assignment casts the generic result to Guideline, so a view with this id but of
      // another class raises ClassCastException instead of the missing-view message.
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline_ppt1;
      Guideline guidelinePpt1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelinePpt1 == null) {
        break missingId;
      }

      id = R.id.guideline_ppt2;
      Guideline guidelinePpt2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelinePpt2 == null) {
        break missingId;
      }

      id = R.id.guideline_top1;
      // The guidelines are looked up first, so if a guideline and a later view are both missing,
      // the guideline is the one reported.
      Guideline guidelineTop1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop1 == null) {
        break missingId;
      }

      id = R.id.guideline_top2;
      Guideline guidelineTop2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop2 == null) {
        break missingId;
      }

      id = R.id.img_vip_bg;
      ImageView imgVipBg = ViewBindings.findChildViewById(rootView, id);
      if (imgVipBg == null) {
        break missingId;
      }

      id = R.id.img_vip_grade;
      ImageView imgVipGrade = ViewBindings.findChildViewById(rootView, id);
      if (imgVipGrade == null) {
        break missingId;
      }

      id = R.id.img_vip_open;
      ImageView imgVipOpen = ViewBindings.findChildViewById(rootView, id);
      if (imgVipOpen == null) {
        break missingId;
      }

      id = R.id.img_vip_open_ppt;
      ImageView imgVipOpenPpt = ViewBindings.findChildViewById(rootView, id);
      if (imgVipOpenPpt == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // Each step overwrites id before its lookup, so after a break id names exactly the lookup
      // that failed and none of the earlier ones.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ly_login;
      LinearLayout lyLogin = ViewBindings.findChildViewById(rootView, id);
      if (lyLogin == null) {
        break missingId;
      }

      id = R.id.ly_user_info;
      LinearLayout lyUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyUserInfo == null) {
        break missingId;
      }

      id = R.id.ly_vip_hy;
      ConstraintLayout lyVipHy = ViewBindings.findChildViewById(rootView, id);
      if (lyVipHy == null) {
        break missingId;
      }

      id = R.id.ly_vip_ppt;
      ConstraintLayout lyVipPpt = ViewBindings.findChildViewById(rootView, id);
      if (lyVipPpt == null) {
        break missingId;
      }

      id = R.id.ly_vip_tequan;
      // The only FrameLayout in this binding; the view with this id in the layout must be a
      // FrameLayout or a subclass.
      FrameLayout lyVipTequan = ViewBindings.findChildViewById(rootView, id);
      if (lyVipTequan == null) {
        break missingId;
      }

      id = R.id.ly_vip_tip;
      ConstraintLayout lyVipTip = ViewBindings.findChildViewById(rootView, id);
      if (lyVipTip == null) {
        break missingId;
      }

      id = R.id.ly_work_image;
      LinearLayout lyWorkImage = ViewBindings.findChildViewById(rootView, id);
      if (lyWorkImage == null) {
        break missingId;
      }

      id = R.id.ly_work_ppt;
      LinearLayout lyWorkPpt = ViewBindings.findChildViewById(rootView, id);
      if (lyWorkPpt == null) {
        break missingId;
      }

      id = R.id.ly_work_video;
      LinearLayout lyWorkVideo = ViewBindings.findChildViewById(rootView, id);
      if (lyWorkVideo == null) {
        break missingId;
      }

      id = R.id.ly_work_write;
      LinearLayout lyWorkWrite = ViewBindings.findChildViewById(rootView, id);
      if (lyWorkWrite == null) {
        break missingId;
      }

      id = R.id.recycler_menu;
      // Either RecyclerView lookup also accepts any RecyclerView subclass, since the cast admits
      // subclasses.
      RecyclerView recyclerMenu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMenu == null) {
        break missingId;
      }

      id = R.id.recycler_vip_tequan;
      RecyclerView recyclerVipTequan = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVipTequan == null) {
        break missingId;
      }

      id = R.id.tv_go_login;
      TextView tvGoLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLogin == null) {
        break missingId;
      }

      id = R.id.tv_hycz;
      // For example, if tv_hycz is absent, the break fires with id set to R.id.tv_hycz, the four
      // TextView lookups after it never run, and the message names tv_hycz.
      TextView tvHycz = ViewBindings.findChildViewById(rootView, id);
      if (tvHycz == null) {
        break missingId;
      }

      id = R.id.tv_ppt;
      TextView tvPpt = ViewBindings.findChildViewById(rootView, id);
      if (tvPpt == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_vip_out_time;
      TextView tvVipOutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipOutTime == null) {
        break missingId;
      }

      id = R.id.tv_vip_out_time_ppt;
      TextView tvVipOutTimePpt = ViewBindings.findChildViewById(rootView, id);
      if (tvVipOutTimePpt == null) {
        break missingId;
      }

      // Reached only once every lookup returned non-null; the cast requires the root itself to be
      // a ConstraintLayout.
      return new FragmentPersonBinding((ConstraintLayout) rootView, guideline1, guideline2,
          guidelinePpt1, guidelinePpt2, guidelineTop1, guidelineTop2, imgVipBg, imgVipGrade,
          imgVipOpen, imgVipOpenPpt, ivAvatar, lyLogin, lyUserInfo, lyVipHy, lyVipPpt, lyVipTequan,
          lyVipTip, lyWorkImage, lyWorkPpt, lyWorkVideo, lyWorkWrite, recyclerMenu,
          recyclerVipTequan, tvGoLogin, tvHycz, tvPpt, tvUserName, tvVipOutTime, tvVipOutTimePpt);
    }
    // getResourceName gives the package:type/entry form of the failing id, which makes the missing
    // view identifiable in the crash message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
