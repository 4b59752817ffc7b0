/*
 * Binds the activity_ai_ppt layout, whose root is a CoordinatorLayout, to typed fields for its
 * toolbar, tab strip, two title text views and view pager. inflate creates the tree and passes its
 * root to bind. bind checks the five children in a fixed order and either builds the binding or
 * throws an exception naming the first missing ID.
 */
package com.dorratec.deeperAIxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorratec.deeperAIxz.R;

public final class ActivityAiPptBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final TabLayout tabTitle;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView titleRecord;

  @NonNull
  public final ViewPager viewpagerContent;

  /**
   * Only bind calls this, and only once all five lookups have succeeded, so no field is ever null.
   */
  private ActivityAiPptBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar commonToolbar,
      @NonNull TabLayout tabTitle, @NonNull TextView titleName, @NonNull TextView titleRecord,
      @NonNull ViewPager viewpagerContent) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.tabTitle = tabTitle;
    this.titleName = titleName;
    this.titleRecord = titleRecord;
    this.viewpagerContent = viewpagerContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiPptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiPptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to supply layout params; the root is added to it below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_ai_ppt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiPptBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding that lookup's ID.
    missingId: {
      id = R.id.common_toolbar;
      Toolbar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TabLayout tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.title_record;
      TextView titleRecord = ViewBindings.findChildViewById(rootView, id);
      if (titleRecord == null) {
        break missingId;
      }

      id = R.id.viewpager_content;
      ViewPager viewpagerContent = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerContent == null) {
        break missingId;
      }

      // Every lookup succeeded at this point; the cast fails with ClassCastException if the
      // inflated root is a different type.
      return new ActivityAiPptBinding((CoordinatorLayout) rootView, commonToolbar, tabTitle,
          titleName, titleRecord, viewpagerContent);
    }
    // Only the first absent view is reported: if common_toolbar is found but tab_title is missing,
    // the message names tab_title, and the views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
