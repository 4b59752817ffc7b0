/*
 * Exposes the fragment_ai_video_text layout, rooted in a NestedScrollView, as thirteen typed child
 * fields. They include a submit Button, a text field, three LinearLayout/TextView pairs numbered 1
 * to 3, a recommendation LinearLayout, a RecyclerView, a clear TextView, an ImageView and a
 * counter TextView. inflate creates the tree and hands it to bind. bind looks up every id in a
 * fixed order and throws on the first one absent. Only when all thirteen resolve does it construct
 * the instance. getRoot then returns the scroll view that was passed to bind.
 */
package com.dorratec.deeperAIxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.deeperAIxz.R;

public final class FragmentAiVideoTextBinding implements ViewBinding {
  /**
   * The NestedScrollView root holds one direct child, and all thirteen views are found beneath it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText evDrawText;

  /**
   * lyParam1 to lyParam3 and tvParam1 to tvParam3 are separate required ids; a layout that drops
   * any one of the six makes bind throw.
   */
  @NonNull
  public final LinearLayout lyParam1;

  @NonNull
  public final LinearLayout lyParam2;

  @NonNull
  public final LinearLayout lyParam3;

  @NonNull
  public final LinearLayout lyRecommend;

  @NonNull
  public final RecyclerView recyclerVideo;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvParam1;

  @NonNull
  public final TextView tvParam2;

  @NonNull
  public final TextView tvParam3;

  /**
   * The field type must match the view declared under this id; the lookup result is assigned to an
   * ImageView local, so a different view type throws ClassCastException while binding.
   */
  @NonNull
  public final ImageView tvRandomInput;

  @NonNull
  public final TextView tvTextNum;

  private FragmentAiVideoTextBinding(@NonNull NestedScrollView rootView, @NonNull Button btnSubmit,
      @NonNull EditText evDrawText, @NonNull LinearLayout lyParam1, @NonNull LinearLayout lyParam2,
      @NonNull LinearLayout lyParam3, @NonNull LinearLayout lyRecommend,
      @NonNull RecyclerView recyclerVideo, @NonNull TextView tvClear, @NonNull TextView tvParam1,
      @NonNull TextView tvParam2, @NonNull TextView tvParam3, @NonNull ImageView tvRandomInput,
      @NonNull TextView tvTextNum) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.evDrawText = evDrawText;
    this.lyParam1 = lyParam1;
    this.lyParam2 = lyParam2;
    this.lyParam3 = lyParam3;
    this.lyRecommend = lyRecommend;
    this.recyclerVideo = recyclerVideo;
    this.tvClear = tvClear;
    this.tvParam1 = tvParam1;
    this.tvParam2 = tvParam2;
    this.tvParam3 = tvParam3;
    this.tvRandomInput = tvRandomInput;
    this.tvTextNum = tvTextNum;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiVideoTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no parent to resolve against
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiVideoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the addView below honours attachToParent. That path
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ai_video_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiVideoTextBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Thirteen lookups run in this order. If both ly_param2 (fourth) and tv_param2 (tenth) are
      // missing, only ly_param2 appears in the exception, because the labelled break ends the
      // checks at the first miss.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ev_draw_text;
      // The ids shared with FragmentAiVideoImageBinding resolve to the same R.id ints, so which
      // views are found depends only on the tree passed in.
      EditText evDrawText = ViewBindings.findChildViewById(rootView, id);
      if (evDrawText == null) {
        break missingId;
      }

      id = R.id.ly_param1;
      LinearLayout lyParam1 = ViewBindings.findChildViewById(rootView, id);
      if (lyParam1 == null) {
        break missingId;
      }

      id = R.id.ly_param2;
      LinearLayout lyParam2 = ViewBindings.findChildViewById(rootView, id);
      if (lyParam2 == null) {
        break missingId;
      }

      id = R.id.ly_param3;
      LinearLayout lyParam3 = ViewBindings.findChildViewById(rootView, id);
      if (lyParam3 == null) {
        break missingId;
      }

      id = R.id.ly_recommend;
      LinearLayout lyRecommend = ViewBindings.findChildViewById(rootView, id);
      if (lyRecommend == null) {
        break missingId;
      }

      id = R.id.recycler_video;
      RecyclerView recyclerVideo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVideo == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_param1;
      TextView tvParam1 = ViewBindings.findChildViewById(rootView, id);
      if (tvParam1 == null) {
        break missingId;
      }

      id = R.id.tv_param2;
      TextView tvParam2 = ViewBindings.findChildViewById(rootView, id);
      if (tvParam2 == null) {
        break missingId;
      }

      id = R.id.tv_param3;
      TextView tvParam3 = ViewBindings.findChildViewById(rootView, id);
      if (tvParam3 == null) {
        break missingId;
      }

      id = R.id.tv_random_input;
      ImageView tvRandomInput = ViewBindings.findChildViewById(rootView, id);
      if (tvRandomInput == null) {
        break missingId;
      }

      id = R.id.tv_text_num;
      TextView tvTextNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNum == null) {
        break missingId;
      }

      // The cast requires a NestedScrollView root and throws ClassCastException otherwise, even
      // after all thirteen ids were found.
      return new FragmentAiVideoTextBinding((NestedScrollView) rootView, btnSubmit, evDrawText,
          lyParam1, lyParam2, lyParam3, lyRecommend, recyclerVideo, tvClear, tvParam1, tvParam2,
          tvParam3, tvRandomInput, tvTextNum);
    }
    // getResourceName maps the failing int back to its package:type/entry name, giving a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
