/*
 * Gives typed access to the views of the dialog_write_detail_info_bottom layout: a LinearLayout
 * root holding a close FrameLayout, an inner LinearLayout and a title TextView. inflate builds the
 * tree and delegates to bind, which finds each child by id and throws on the first one missing, so
 * a returned binding has no null field.
 */
package com.dorratec.deeperAIxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.deeperAIxz.R;

public final class DialogWriteDetailInfoBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout lyClose;

  /**
   * lyRoot is a separate LinearLayout found under the root by id, distinct from the rootView that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout lyRoot;

  @NonNull
  public final TextView tvTitle;

  private DialogWriteDetailInfoBottomBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout lyClose, @NonNull LinearLayout lyRoot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lyClose = lyClose;
    this.lyRoot = lyRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWriteDetailInfoBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWriteDetailInfoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout params; attachToParent true then calls addView,
    // which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_write_detail_info_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWriteDetailInfoBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break out of this block leaves it naming the view that
    // was not found.
    missingId: {
      id = R.id.ly_close;
      FrameLayout lyClose = ViewBindings.findChildViewById(rootView, id);
      if (lyClose == null) {
        break missingId;
      }

      id = R.id.ly_root;
      LinearLayout lyRoot = ViewBindings.findChildViewById(rootView, id);
      if (lyRoot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new DialogWriteDetailInfoBottomBinding((LinearLayout) rootView, lyClose, lyRoot,
          tvTitle);
    }
    // Example: with ly_root absent, id holds R.id.ly_root and the message ends with its
    // package:id/ly_root name; tv_title is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
