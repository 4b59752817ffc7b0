/*
 * Binds the item_essay_correction_type layout, a LinearLayout with a RecyclerView and a title
 * TextView, to typed fields. inflate builds the tree and hands it to bind. bind resolves the list
 * first and then the title, returning a holder or throwing with the name of the first absent
 * child. The RecyclerView is exposed as is and still needs its own adapter and layout manager.
 */
package com.dorratec.deeperAIxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.deeperAIxz.R;

public final class ItemEssayCorrectionTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested list inside this item. Its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final TextView tvTitle;

  private ItemEssayCorrectionTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerContent = recyclerContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEssayCorrectionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached view with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEssayCorrectionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attachment is explicit below, and it throws
    // NullPointerException on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_essay_correction_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEssayCorrectionTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // recycler_content is checked before tv_title, so a layout lacking both reports
      // recycler_content.
      id = R.id.recycler_content;
      RecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        // If the RecyclerView resolves and tv_title does not, id holds R.id.tv_title at the break,
        // and the message names tv_title.
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemEssayCorrectionTypeBinding((LinearLayout) rootView, recyclerContent, tvTitle);
    }
    // Only reachable through a break, so id names the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
