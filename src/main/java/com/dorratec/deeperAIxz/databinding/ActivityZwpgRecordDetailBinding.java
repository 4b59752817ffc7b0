/*
 * Binds the activity_zwpg_record_detail layout, whose required children are a TabLayout, an
 * included title layout and a ViewPager. inflate builds the tree and calls bind, which checks
 * tab_title, title and viewpager_content in that order and throws on the first one that is absent.
 * The title include is exposed as a LayoutCommonTitleBinding, so its inner views are reached
 * through that object.
 */
package com.dorratec.deeperAIxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorratec.deeperAIxz.R;

public final class ActivityZwpgRecordDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabTitle;

  @NonNull
  public final LayoutCommonTitleBinding title;

  @NonNull
  public final ViewPager viewpagerContent;

  private ActivityZwpgRecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabTitle, @NonNull LayoutCommonTitleBinding title,
      @NonNull ViewPager viewpagerContent) {
    this.rootView = rootView;
    this.tabTitle = tabTitle;
    this.title = title;
    this.viewpagerContent = viewpagerContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZwpgRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZwpgRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params suited to that container even when it is not
    // attached to it.
    View root = inflater.inflate(R.layout.activity_zwpg_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZwpgRecordDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.tab_title;
      TabLayout tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The nested binding is built as soon as the title view is found, before viewpager_content
      // is looked up.
      LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);

      id = R.id.viewpager_content;
      ViewPager viewpagerContent = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerContent == null) {
        break missingId;
      }

      // Returns only after all three lookups succeed; the cast needs a LinearLayout at the top of
      // the layout.
      return new ActivityZwpgRecordDetailBinding((LinearLayout) rootView, tabTitle, binding_title,
          viewpagerContent);
    }
    // For example, if only viewpager_content is missing, id holds R.id.viewpager_content here and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
