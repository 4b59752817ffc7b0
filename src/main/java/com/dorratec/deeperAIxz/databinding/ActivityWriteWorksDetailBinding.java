/*
 * Holds typed references to the views of the activity_write_works_detail layout, so callers need
 * no findViewById. Either inflate overload builds the view tree and hands its root to bind. bind
 * resolves six required children by id and fails fast if any one is missing. The two included
 * sub-layouts, under ly_content and title, are exposed as their own binding objects rather than as
 * raw views. All fields are final and set once in the private constructor, so an instance always
 * refers to one fixed view tree.
 */
package com.dorratec.deeperAIxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.deeperAIxz.R;

public final class ActivityWriteWorksDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutWriteContentShareBinding lyContent;

  @NonNull
  public final LinearLayout lyOpera;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final LayoutCommonTitleBinding title;

  @NonNull
  public final Button tvCopy;

  @NonNull
  public final Button tvShare;

  private ActivityWriteWorksDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutWriteContentShareBinding lyContent, @NonNull LinearLayout lyOpera,
      @NonNull NestedScrollView nestedScroll, @NonNull LayoutCommonTitleBinding title,
      @NonNull Button tvCopy, @NonNull Button tvShare) {
    this.rootView = rootView;
    this.lyContent = lyContent;
    this.lyOpera = lyOpera;
    this.nestedScroll = nestedScroll;
    this.title = title;
    this.tvCopy = tvCopy;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteWorksDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteWorksDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so that the root receives layout params from it; attaching is
    // left to the next step, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_write_works_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteWorksDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.ly_content;
      View lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }
      // The include is first found as a plain View, then wrapped right after its null check, so
      // its nested binding is built before the later ids here are looked up.
      LayoutWriteContentShareBinding binding_lyContent = LayoutWriteContentShareBinding.bind(lyContent);

      id = R.id.ly_opera;
      LinearLayout lyOpera = ViewBindings.findChildViewById(rootView, id);
      if (lyOpera == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);

      id = R.id.tv_copy;
      Button tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_share;
      Button tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException, and only after every lookup has succeeded.
      return new ActivityWriteWorksDetailBinding((LinearLayout) rootView, binding_lyContent, lyOpera,
          nestedScroll, binding_title, tvCopy, tvShare);
    }
    // id still holds the value set just before the failed lookup; for example, if tv_copy is
    // absent, the message names tv_copy and no later id is ever checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
