/*
 * Binds the item_answer_prompt layout, a LinearLayout with a title text, to typed fields. inflate
 * builds the view and passes it to bind. bind reuses the root as lyParent, looks up tv_title and
 * returns the holder, or throws naming tv_title when it is absent.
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

public final class ItemAnswerPromptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyParent;

  @NonNull
  public final TextView tvTitle;

  private ItemAnswerPromptBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lyParent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lyParent = lyParent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_answer_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerPromptBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      // lyParent is this same root, not a looked-up child. The cast is the first step, so a root
      // of another type throws ClassCastException before tv_title is searched.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemAnswerPromptBinding((LinearLayout) rootView, root, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // tv_title is the only id this message can name, since it is the one lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
