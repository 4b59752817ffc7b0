/*
 * Binds the activity_ai_video layout, rooted in a ConstraintLayout, to a back-button frame, a top
 * bar container, a tab strip and a view pager. inflate creates the view tree and passes its root
 * to bind. bind resolves the four children in a fixed order and returns the binding only when all
 * are present. Otherwise it throws, naming the first ID it could not find.
 */
package com.dorratec.deeperAIxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorratec.deeperAIxz.R;

public final class ActivityAiVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FrameLayout, not ImageView, so only FrameLayout members are reachable through this
   * field.
   */
  @NonNull
  public final FrameLayout ivTitleBack;

  @NonNull
  public final LinearLayout lyTopView;

  @NonNull
  public final TabLayout tabTitle;

  @NonNull
  public final ViewPager viewpagerContent;

  /**
   * Private, so every instance is built by bind with all four references already checked.
   */
  private ActivityAiVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout ivTitleBack, @NonNull LinearLayout lyTopView,
      @NonNull TabLayout tabTitle, @NonNull ViewPager viewpagerContent) {
    this.rootView = rootView;
    this.ivTitleBack = ivTitleBack;
    this.lyTopView = lyTopView;
    this.tabTitle = tabTitle;
    this.viewpagerContent = viewpagerContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches only when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_ai_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiVideoBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each search means a break carries the ID of the view that was not found.
    missingId: {
      id = R.id.iv_title_back;
      FrameLayout ivTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = R.id.ly_top_view;
      LinearLayout lyTopView = ViewBindings.findChildViewById(rootView, id);
      if (lyTopView == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TabLayout tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.viewpager_content;
      ViewPager viewpagerContent = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerContent == null) {
        break missingId;
      }

      // All four children were found; the cast throws ClassCastException if the inflated root is
      // not a ConstraintLayout.
      return new ActivityAiVideoBinding((ConstraintLayout) rootView, ivTitleBack, lyTopView,
          tabTitle, viewpagerContent);
    }
    // If iv_title_back is found but ly_top_view is not, the message names ly_top_view, and
    // tab_title and viewpager_content are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
