/*
 * Binds the activity_works_library layout, a CoordinatorLayout root with a scroll-to-top image, a
 * NestedScrollView and two included layouts. Each included layout is wrapped in its own binding
 * class. bind checks four ids in a fixed order. It stops at the first missing one, throwing a
 * NullPointerException that names it, and otherwise returns a binding with every field set.
 */
package com.dorratec.deeperAIxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.deeperAIxz.R;

public final class ActivityWorksLibraryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView btnToTop;

  @NonNull
  public final NestedScrollView lyScroll;

  @NonNull
  public final ActivityShareListViewBinding recycler;

  @NonNull
  public final LayoutCommonTitleBinding title;

  private ActivityWorksLibraryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView btnToTop, @NonNull NestedScrollView lyScroll,
      @NonNull ActivityShareListViewBinding recycler, @NonNull LayoutCommonTitleBinding title) {
    this.rootView = rootView;
    this.btnToTop = btnToTop;
    this.lyScroll = lyScroll;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorksLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorksLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the parent only supplies layout params. The manual
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_works_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorksLibraryBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out to the error path. At that point id holds the id that was not
    // found.
    missingId: {
      id = R.id.btn_to_top;
      ImageView btnToTop = ViewBindings.findChildViewById(rootView, id);
      if (btnToTop == null) {
        break missingId;
      }

      id = R.id.ly_scroll;
      NestedScrollView lyScroll = ViewBindings.findChildViewById(rootView, id);
      if (lyScroll == null) {
        break missingId;
      }

      id = R.id.recycler;
      // The recycler id refers to an included layout, so it is fetched as a plain View and handed
      // to ActivityShareListViewBinding.bind. The resulting binding, not the view, becomes the
      // recycler field.
      View recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }
      // This nested bind runs before title is looked up, so its outcome comes first whenever both
      // the include and title have problems.
      ActivityShareListViewBinding binding_recycler = ActivityShareListViewBinding.bind(recycler);

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);

      // A root that is not a CoordinatorLayout fails this cast with ClassCastException.
      return new ActivityWorksLibraryBinding((CoordinatorLayout) rootView, btnToTop, lyScroll,
          binding_recycler, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
