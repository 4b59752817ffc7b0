/*
 * Binds the item_answer_content_view layout, a FrameLayout root, to nineteen typed child views:
 * seven TextViews, three ImageViews, five LinearLayouts, one FrameLayout, one ConstraintLayout and
 * two plain Views. inflate builds the tree and passes its root to bind, which resolves every child
 * and constructs the holder only when all are present. The holder keeps references only and adds
 * no behaviour. Callers reach the root through getRoot and each child through its public field.
 */
package com.dorratec.deeperAIxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.deeperAIxz.R;

public final class ItemAnswerContentViewBinding implements ViewBinding {
  /**
   * The FrameLayout that bind received. getRoot returns it as is, and no child field exposes it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgLoad;

  @NonNull
  public final LinearLayout lyAnswer;

  @NonNull
  public final LinearLayout lyDeepView;

  @NonNull
  public final LinearLayout lyFileName;

  @NonNull
  public final LinearLayout lyLoad;

  /**
   * A FrameLayout, while the other ly fields are LinearLayouts except lyQuestionParent.
   */
  @NonNull
  public final FrameLayout lyPlayParent;

  @NonNull
  public final LinearLayout lyQuestion;

  /**
   * A ConstraintLayout, so its children are placed by constraints declared in the layout rather
   * than by order.
   */
  @NonNull
  public final ConstraintLayout lyQuestionParent;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDeep;

  @NonNull
  public final TextView tvDeepContent;

  @NonNull
  public final TextView tvFileName;

  /**
   * Declared as ImageView despite the tv prefix, as is tvPlaying. TextView methods such as setText
   * are not available on either.
   */
  @NonNull
  public final ImageView tvPlayStart;

  @NonNull
  public final ImageView tvPlaying;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvQuestion;

  /**
   * viewSolid and viewSolid1 are typed only as View. Callers can set visibility or background, but
   * anything more specific needs a cast.
   */
  @NonNull
  public final View viewSolid;

  @NonNull
  public final View viewSolid1;

  /**
   * Private, so instances come only from bind or inflate. These pass arguments only after every
   * lookup returned non-null.
   */
  private ItemAnswerContentViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgLoad,
      @NonNull LinearLayout lyAnswer, @NonNull LinearLayout lyDeepView,
      @NonNull LinearLayout lyFileName, @NonNull LinearLayout lyLoad,
      @NonNull FrameLayout lyPlayParent, @NonNull LinearLayout lyQuestion,
      @NonNull ConstraintLayout lyQuestionParent, @NonNull TextView tvAnswer,
      @NonNull TextView tvCopy, @NonNull TextView tvDeep, @NonNull TextView tvDeepContent,
      @NonNull TextView tvFileName, @NonNull ImageView tvPlayStart, @NonNull ImageView tvPlaying,
      @NonNull TextView tvPrompt, @NonNull TextView tvQuestion, @NonNull View viewSolid,
      @NonNull View viewSolid1) {
    this.rootView = rootView;
    this.imgLoad = imgLoad;
    this.lyAnswer = lyAnswer;
    this.lyDeepView = lyDeepView;
    this.lyFileName = lyFileName;
    this.lyLoad = lyLoad;
    this.lyPlayParent = lyPlayParent;
    this.lyQuestion = lyQuestion;
    this.lyQuestionParent = lyQuestionParent;
    this.tvAnswer = tvAnswer;
    this.tvCopy = tvCopy;
    this.tvDeep = tvDeep;
    this.tvDeepContent = tvDeepContent;
    this.tvFileName = tvFileName;
    this.tvPlayStart = tvPlayStart;
    this.tvPlaying = tvPlaying;
    this.tvPrompt = tvPrompt;
    this.tvQuestion = tvQuestion;
    this.viewSolid = viewSolid;
    this.viewSolid1 = viewSolid1;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
   * layout params at this point.
   */
  @NonNull
  public static ItemAnswerContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. A non-null parent only supplies layout params, so that
    // the root is sized as its child would be.
    View root = inflater.inflate(R.layout.item_answer_content_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent. With attachToParent true and parent null, this throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerContentViewBinding bind(@NonNull View rootView) {

    // The lookups run in field order, from img_load to view_solid1. The first miss ends the chain,
    // and id then names that view.
    int id;
    missingId: {
      id = R.id.img_load;
      ImageView imgLoad = ViewBindings.findChildViewById(rootView, id);
      if (imgLoad == null) {
        break missingId;
      }

      id = R.id.ly_answer;
      LinearLayout lyAnswer = ViewBindings.findChildViewById(rootView, id);
      if (lyAnswer == null) {
        break missingId;
      }

      id = R.id.ly_deep_view;
      LinearLayout lyDeepView = ViewBindings.findChildViewById(rootView, id);
      if (lyDeepView == null) {
        break missingId;
      }

      id = R.id.ly_file_name;
      LinearLayout lyFileName = ViewBindings.findChildViewById(rootView, id);
      if (lyFileName == null) {
        break missingId;
      }

      id = R.id.ly_load;
      LinearLayout lyLoad = ViewBindings.findChildViewById(rootView, id);
      if (lyLoad == null) {
        break missingId;
      }

      id = R.id.ly_play_parent;
      FrameLayout lyPlayParent = ViewBindings.findChildViewById(rootView, id);
      if (lyPlayParent == null) {
        break missingId;
      }

      id = R.id.ly_question;
      LinearLayout lyQuestion = ViewBindings.findChildViewById(rootView, id);
      if (lyQuestion == null) {
        break missingId;
      }

      id = R.id.ly_question_parent;
      ConstraintLayout lyQuestionParent = ViewBindings.findChildViewById(rootView, id);
      if (lyQuestionParent == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_deep;
      TextView tvDeep = ViewBindings.findChildViewById(rootView, id);
      if (tvDeep == null) {
        break missingId;
      }

      id = R.id.tv_deep_content;
      TextView tvDeepContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepContent == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_play_start;
      ImageView tvPlayStart = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayStart == null) {
        break missingId;
      }

      id = R.id.tv_playing;
      ImageView tvPlaying = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaying == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.view_solid;
      View viewSolid = ViewBindings.findChildViewById(rootView, id);
      if (viewSolid == null) {
        break missingId;
      }

      id = R.id.view_solid1;
      View viewSolid1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSolid1 == null) {
        break missingId;
      }

      // The cast runs only after all nineteen lookups succeed. A root that is not a FrameLayout
      // throws ClassCastException here rather than the missing-view error.
      return new ItemAnswerContentViewBinding((FrameLayout) rootView, imgLoad, lyAnswer, lyDeepView,
          lyFileName, lyLoad, lyPlayParent, lyQuestion, lyQuestionParent, tvAnswer, tvCopy, tvDeep,
          tvDeepContent, tvFileName, tvPlayStart, tvPlaying, tvPrompt, tvQuestion, viewSolid,
          viewSolid1);
    }
    // Resolves the id recorded at the break. For example, a missing tv_copy gives "Missing
    // required view with ID: com.dorratec.deeperAIxz:id/tv_copy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
