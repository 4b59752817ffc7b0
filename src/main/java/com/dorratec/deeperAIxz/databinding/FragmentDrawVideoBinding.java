/*
 * Wraps the fragment_draw_video layout, a LinearLayout root, with the same five typed fields as
 * FragmentDrawImageBinding: an ImageView, two views from the app's widgets package, a RecyclerView
 * and a TextView. inflate builds the tree and passes it to bind. bind checks each id in turn and
 * fails on the first missing one, so a fully bound instance always holds five non-null views.
 * Because both classes check identical ids and root type, either bind accepts a tree from either
 * layout.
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

public final class FragmentDrawVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnToTop;

  /**
   * emptyList and recyclerContent must be UITDEmptyView and XRecyclerView instances in the layout,
   * or the typed assignment during binding throws ClassCastException.
   */
  @NonNull
  public final UITDEmptyView emptyList;

  @NonNull
  public final XRecyclerView recyclerContent;

  @NonNull
  public final RecyclerView recyclerType;

  @NonNull
  public final TextView tvHhcz;

  private FragmentDrawVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnToTop,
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
  public static FragmentDrawVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is unattached and has no parent layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrawVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below by addView rather than by the inflater, so attachToParent set to
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_draw_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrawVideoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Order matters only for the error: with recycler_type and btn_to_top both missing,
      // btn_to_top is named because it is checked first.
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

      // The cast throws ClassCastException unless the root is a LinearLayout, regardless of
      // whether the lookups passed.
      return new FragmentDrawVideoBinding((LinearLayout) rootView, btnToTop, emptyList,
          recyclerContent, recyclerType, tvHhcz);
    }
    // getResourceName rebuilds the id's package:type/entry name so the exception identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
