/*
 * Binds the copy, rewrite and share text views of the layout_write_bottom_share layout to a
 * LinearLayout root. Both inflate overloads feed bind, which finds the three views in that order.
 * It returns a binding holding all three, or throws a NullPointerException naming the first id it
 * could not find.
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

/**
 * Holds the views of layout_write_bottom_share. Every field is final, set once in the constructor,
 * and filled only through bind.
 */
public final class LayoutWriteBottomShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvRewrite;

  @NonNull
  public final TextView tvShare;

  private LayoutWriteBottomShareBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCopy,
      @NonNull TextView tvRewrite, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.tvCopy = tvCopy;
    this.tvRewrite = tvRewrite;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWriteBottomShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWriteBottomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind runs on the layout's own root. A caller asking for
    // attachment must supply a non-null parent.
    View root = inflater.inflate(R.layout.layout_write_bottom_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWriteBottomShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id is set before each search. A missing view breaks out of this block with id still
    // naming that view, and the code after the block reports it.
    missingId: {
      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_rewrite;
      TextView tvRewrite = ViewBindings.findChildViewById(rootView, id);
      if (tvRewrite == null) {
        break missingId;
      }

      // This is the last required view: only when tv_copy, tv_rewrite and tv_share are all present
      // does control reach the constructor.
      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with a different root type fails here with
      // ClassCastException.
      return new LayoutWriteBottomShareBinding((LinearLayout) rootView, tvCopy, tvRewrite, tvShare);
    }
    // getResourceName gives the full "package:type/name" string for the id that was not found,
    // which goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
