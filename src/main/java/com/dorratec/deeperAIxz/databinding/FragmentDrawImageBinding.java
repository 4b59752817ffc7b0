/*
 * Wraps the fragment_draw_image layout, a LinearLayout root, with typed fields for an ImageView,
 * two views from the app's widgets package, a RecyclerView and a TextView. inflate produces the
 * tree and calls bind. bind resolves the five ids in order and throws a NullPointerException
 * naming the first one it cannot find. bind checks only the ids and the root type, not which
 * layout produced the tree. Its five ids match those FragmentDrawVideoBinding requires.
 */
package com.dorratec.deeperAIxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.widgets.UITDEmptyView;
import com.dorratec.deeperAIxz.widgets.XRecyclerView;

public final class FragmentDrawImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnToTop;

  /**
   * emptyList and recyclerContent are typed as UITDEmptyView and XRecyclerView, so the views
   * declared under these ids must be those classes or subclasses, or binding throws
   * ClassCastException.
   */
  @NonNull
  public final UITDEmptyView emptyList;

  @NonNull
  public final XRecyclerView recyclerContent;

  @NonNull
  public final RecyclerView recyclerType;

  @NonNull
  public final TextView tvHhcz;

  private FragmentDrawImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnToTop,
      @NonNull UITDEmptyView emptyList, @NonNull XRecyclerView recyclerContent,
      @NonNull RecyclerView recyclerType, @NonNull TextView tvHhcz) {
    this.rootView = rootView;
    this.btnToTop = btnToTop;
    this.emptyList = emptyList;
    this.recyclerContent = recyclerContent;
    this.recyclerType = recyclerType;
    this.tvHhcz = tvHhcz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrawImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is inflated unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrawImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the explicit addView below applies attachToParent and needs a
    // non-null parent when that flag is true.
    View root = inflater.inflate(R.layout.fragment_draw_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrawImageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups proceed btn_to_top, empty_list, recycler_content, recycler_type, tv_hhcz; with
      // empty_list and tv_hhcz both absent, empty_list is the one reported.
      id = R.id.btn_to_top;
      ImageView btnToTop = ViewBindings.findChildViewById(rootView, id);
      if (btnToTop == null) {
        break missingId;
      }

      id = R.id.empty_list;
      UITDEmptyView emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }

      id = R.id.recycler_content;
      XRecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.recycler_type;
      RecyclerView recyclerType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerType == null) {
        break missingId;
      }

      id = R.id.tv_hhcz;
      TextView tvHhcz = ViewBindings.findChildViewById(rootView, id);
      if (tvHhcz == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all five lookups
      // succeed.
      return new FragmentDrawImageBinding((LinearLayout) rootView, btnToTop, emptyList,
          recyclerContent, recyclerType, tvHhcz);
    }
    // The thrown message carries the id's package:type/entry name from getResourceName, not the
    // raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
