/*
 * Binds the video work detail layout to typed fields: four image views, an ExoPlayer
 * StyledPlayerView and a nested binding for the title subtree. inflate builds the tree from
 * R.layout.activity_video_work_detail and hands it to bind. bind looks up each child in order and
 * either returns a binding whose fields are all set or throws with the first missing id. The
 * nested title binding is created during the same bind pass, so the outer binding and the title's
 * own binding are built together.
 */
package com.dorratec.deeperAIxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.dorratec.deeperAIxz.R;

public final class ActivityVideoWorkDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgDown;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgShare;

  /**
   * Holds a binding rather than a view, because the subtree found under R.id.title is wrapped by
   * LayoutCommonTitleBinding.bind.
   */
  @NonNull
  public final LayoutCommonTitleBinding title;

  @NonNull
  public final StyledPlayerView videoView;

  private ActivityVideoWorkDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView imgDelete, @NonNull ImageView imgDown, @NonNull ImageView imgInfo,
      @NonNull ImageView imgShare, @NonNull LayoutCommonTitleBinding title,
      @NonNull StyledPlayerView videoView) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgDown = imgDown;
    this.imgInfo = imgInfo;
    this.imgShare = imgShare;
    this.title = title;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root without layout parameters from a parent and skips
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. addView below then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_video_work_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoWorkDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_down;
      ImageView imgDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDown == null) {
        break missingId;
      }

      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title view is wrapped as soon as it is found, before video_view is checked, so
      // anything the nested bind throws surfaces ahead of a missing video_view.
      LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);

      id = R.id.video_view;
      StyledPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout or the cast throws. The nested binding, not the raw
      // title view, is what gets stored.
      return new ActivityVideoWorkDetailBinding((CoordinatorLayout) rootView, imgDelete, imgDown,
          imgInfo, imgShare, binding_title, videoView);
    }
    // id still holds the value from the failed lookup, so a missing video_view yields a message
    // ending in id/video_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
