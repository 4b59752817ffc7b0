/*
 * Binds the item_ai_ppt_search layout, a LinearLayout root with a name TextView and a plain View,
 * to typed fields. inflate creates the views and passes the root to bind. bind resolves each
 * required child and returns the holder, or throws naming the first child it could not find.
 */
package com.dorratec.deeperAIxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.deeperAIxz.R;

public final class ItemAiPptSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View view;

  private ItemAiPptSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lyView, @NonNull TextView tvName, @NonNull View view) {
    this.rootView = rootView;
    this.lyView = lyView;
    this.tvName = tvName;
    this.view = view;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiPptSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiPptSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ai_ppt_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiPptSearchBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      // The root itself serves as lyView, so it is never looked up and can't be missing. A root
      // that is not a LinearLayout fails here with ClassCastException before any lookup.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when tv_name was found, so if both children are absent the error names
      // tv_name alone.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView and lyView refer to the same object.
      return new ItemAiPptSearchBinding((LinearLayout) rootView, root, tvName, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
