/*
 * Wraps the activity_recommend_video_detail layout in typed fields: a nested title binding, five
 * TextViews and a StyledPlayerView under a CoordinatorLayout root. inflate builds the view tree
 * and hands it to bind. bind finds each child by id in order, wraps the title view in its own
 * binding, and throws naming the first id it cannot find.
 */
package com.dorratec.deeperAIxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.dorratec.deeperAIxz.R;

/**
 * A view binding for the activity_recommend_video_detail layout file.
 */
public final class ActivityRecommendVideoDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A binding for the included title layout rather than a View; the title's own views are reached
   * through it.
   */
  @NonNull
  public final LayoutCommonTitleBinding title;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvPromptContent;

  @NonNull
  public final TextView tvSctk;

  @NonNull
  public final TextView tvShare;

  /**
   * The ExoPlayer UI view that shows video; this class only holds it and sets up no player.
   */
  @NonNull
  public final StyledPlayerView videoView;

  private ActivityRecommendVideoDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutCommonTitleBinding title, @NonNull TextView tvDown,
      @NonNull TextView tvExpand, @NonNull TextView tvPromptContent, @NonNull TextView tvSctk,
      @NonNull TextView tvShare, @NonNull StyledPlayerView videoView) {
    this.rootView = rootView;
    this.title = title;
    this.tvDown = tvDown;
    this.tvExpand = tvExpand;
    this.tvPromptContent = tvPromptContent;
    this.tvSctk = tvSctk;
    this.tvShare = tvShare;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the binding, not the parent, even when attachToParent is true; parent must then be
   * non-null because addView is called on it.
   */
  @NonNull
  public static ActivityRecommendVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recommend_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendVideoDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Found as a plain View, then handed to LayoutCommonTitleBinding.bind; anything that call
      // throws passes straight out of this method before the remaining lookups run.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);

      id = R.id.tv_down;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_prompt_content;
      TextView tvPromptContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPromptContent == null) {
        break missingId;
      }

      id = R.id.tv_sctk;
      TextView tvSctk = ViewBindings.findChildViewById(rootView, id);
      if (tvSctk == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Checked last, so if both tv_share and video_view are absent the error names tv_share.
      id = R.id.video_view;
      StyledPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityRecommendVideoDetailBinding((CoordinatorLayout) rootView, binding_title,
          tvDown, tvExpand, tvPromptContent, tvSctk, tvShare, videoView);
    }
    // Reached only through a break; id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
