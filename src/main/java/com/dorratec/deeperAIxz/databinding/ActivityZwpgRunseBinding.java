/*
 * Binds the activity_zwpg_runse layout, exposing a NestedScrollView, a LinearLayout, two buttons
 * and two included layouts through final fields. Callers either inflate the layout or pass an
 * existing root to bind. bind checks six ids in declaration order and only then calls the private
 * constructor, so a half-filled binding is never created. The included views at ly_content and
 * title are returned as LayoutWriteContentShareBinding and LayoutCommonTitleBinding objects.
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

public final class ActivityZwpgRunseBinding implements ViewBinding {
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
  public final Button tvRewrite;

  private ActivityZwpgRunseBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutWriteContentShareBinding lyContent, @NonNull LinearLayout lyOpera,
      @NonNull NestedScrollView nestedScroll, @NonNull LayoutCommonTitleBinding title,
      @NonNull Button tvCopy, @NonNull Button tvRewrite) {
    this.rootView = rootView;
    this.lyContent = lyContent;
    this.lyOpera = lyOpera;
    this.nestedScroll = nestedScroll;
    this.title = title;
    this.tvCopy = tvCopy;
    this.tvRewrite = tvRewrite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // getRoot returns the exact view that bind received, so callers that inflated without
    // attaching must add this view themselves.
    return rootView;
  }

  @NonNull
  public static ActivityZwpgRunseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZwpgRunseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater never attaches; addView below does that only
    // when it is requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_zwpg_runse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZwpgRunseBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.ly_content;
      // Fetched as a plain View and then passed to the nested binding's bind, which provides the
      // typed access to the include's contents.
      View lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }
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

      // tv_rewrite is the last id checked, so it is reported only if every earlier view was found.
      id = R.id.tv_rewrite;
      Button tvRewrite = ViewBindings.findChildViewById(rootView, id);
      if (tvRewrite == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout as the layout's top element; any other root type throws
      // ClassCastException here.
      return new ActivityZwpgRunseBinding((LinearLayout) rootView, binding_lyContent, lyOpera,
          nestedScroll, binding_title, tvCopy, tvRewrite);
    }
    // The message uses the resource name rather than the raw integer, so it shows the id as it is
    // named in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
