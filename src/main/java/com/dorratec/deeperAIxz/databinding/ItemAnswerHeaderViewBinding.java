/*
 * Binds the item_answer_header_view layout, a LinearLayout holding an image, a RecyclerView and
 * two text views, to typed fields. inflate builds the tree and hands its root to bind. bind looks
 * up img_logo, recycler_prompt, tv_head_tip1 and tv_head_tip2 in that order and builds the holder
 * only if all four exist. This class sets no adapter or layout manager on the RecyclerView, so
 * callers must supply them.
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

public final class ItemAnswerHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final RecyclerView recyclerPrompt;

  @NonNull
  public final TextView tvHeadTip1;

  @NonNull
  public final TextView tvHeadTip2;

  private ItemAnswerHeaderViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLogo,
      @NonNull RecyclerView recyclerPrompt, @NonNull TextView tvHeadTip1,
      @NonNull TextView tvHeadTip2) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.recyclerPrompt = recyclerPrompt;
    this.tvHeadTip1 = tvHeadTip1;
    this.tvHeadTip2 = tvHeadTip2;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; with a parent, the root still gets layout params from it.
    // Attachment follows only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_answer_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerHeaderViewBinding bind(@NonNull View rootView) {

    // id is reassigned before each lookup, so after a break it holds the first missing child's id.
    // For example, a missing recycler_prompt is reported even if both tip texts are also absent.
    int id;
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.recycler_prompt;
      RecyclerView recyclerPrompt = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPrompt == null) {
        break missingId;
      }

      id = R.id.tv_head_tip1;
      TextView tvHeadTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTip1 == null) {
        break missingId;
      }

      id = R.id.tv_head_tip2;
      TextView tvHeadTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTip2 == null) {
        break missingId;
      }

      return new ItemAnswerHeaderViewBinding((LinearLayout) rootView, imgLogo, recyclerPrompt,
          tvHeadTip1, tvHeadTip2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
