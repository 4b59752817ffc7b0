/*
 * Gives typed access to the views of the dialog_style_list_view layout: a LinearLayout root
 * holding an empty-state view, a close FrameLayout and two RecyclerViews. Callers either use
 * inflate, which inflates the layout and passes the root to bind, or call bind on a tree that is
 * already inflated. bind looks up each child by id in a fixed order and throws on the first one
 * absent, so a constructed instance never holds a null field.
 */
package com.dorratec.deeperAIxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.widgets.UITDEmptyView;

public final class DialogStyleListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UITDEmptyView emptyList;

  @NonNull
  public final FrameLayout imgClose;

  @NonNull
  public final RecyclerView recyclerType;

  @NonNull
  public final RecyclerView xrvList;

  private DialogStyleListViewBinding(@NonNull LinearLayout rootView,
      @NonNull UITDEmptyView emptyList, @NonNull FrameLayout imgClose,
      @NonNull RecyclerView recyclerType, @NonNull RecyclerView xrvList) {
    this.rootView = rootView;
    this.emptyList = emptyList;
    this.imgClose = imgClose;
    this.recyclerType = recyclerType;
    this.xrvList = xrvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStyleListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStyleListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but always false lets the inflater build layout params from it without adding
    // the view; the add happens just below, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_style_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStyleListViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so when a null result breaks out of this block
    // and skips the return, id still names the missing view.
    missingId: {
      id = R.id.empty_list;
      UITDEmptyView emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }

      id = R.id.img_close;
      FrameLayout imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.recycler_type;
      RecyclerView recyclerType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerType == null) {
        break missingId;
      }

      id = R.id.xrv_list;
      RecyclerView xrvList = ViewBindings.findChildViewById(rootView, id);
      if (xrvList == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogStyleListViewBinding((LinearLayout) rootView, emptyList, imgClose,
          recyclerType, xrvList);
    }
    // Example: if only img_close is absent, id holds R.id.img_close and the message ends with its
    // name in package:id/img_close form; recycler_type and xrv_list are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
