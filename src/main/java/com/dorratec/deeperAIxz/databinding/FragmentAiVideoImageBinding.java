/*
 * Binds the fragment_ai_video_image layout, which is rooted in a NestedScrollView, to ten typed
 * child fields. These include a text field, two ImageViews, a FrameLayout, two LinearLayouts, a
 * RecyclerView and two TextViews. inflate builds the tree and calls bind. bind resolves the ids
 * one at a time and stops at the first miss with a NullPointerException carrying its resource
 * name. Many ids here, such as btn_submit, ev_draw_text, recycler_video and tv_text_num, also
 * appear in FragmentAiVideoTextBinding. They share the same R.id values, so each binding sees only
 * the tree it is handed.
 */
package com.dorratec.deeperAIxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public final class FragmentAiVideoImageBinding implements ViewBinding {
  /**
   * A NestedScrollView takes a single direct child, so every view bound below lives under that one
   * child.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText evDrawText;

  @NonNull
  public final ImageView imgUpload;

  @NonNull
  public final FrameLayout lyImgAdd;

  @NonNull
  public final LinearLayout lyImgAddPrompt;

  @NonNull
  public final LinearLayout lyRecommend;

  @NonNull
  public final RecyclerView recyclerVideo;

  @NonNull
  public final TextView tvClear;

  /**
   * The field type must match the view the layout declares under this id; bind assigns the lookup
   * result straight to an ImageView local, so any other view type there throws ClassCastException
   * during binding.
   */
  @NonNull
  public final ImageView tvRandomInput;

  @NonNull
  public final TextView tvTextNum;

  private FragmentAiVideoImageBinding(@NonNull NestedScrollView rootView, @NonNull Button btnSubmit,
      @NonNull EditText evDrawText, @NonNull ImageView imgUpload, @NonNull FrameLayout lyImgAdd,
      @NonNull LinearLayout lyImgAddPrompt, @NonNull LinearLayout lyRecommend,
      @NonNull RecyclerView recyclerVideo, @NonNull TextView tvClear,
      @NonNull ImageView tvRandomInput, @NonNull TextView tvTextNum) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.evDrawText = evDrawText;
    this.imgUpload = imgUpload;
    this.lyImgAdd = lyImgAdd;
    this.lyImgAddPrompt = lyImgAddPrompt;
    this.lyRecommend = lyRecommend;
    this.recyclerVideo = recyclerVideo;
    this.tvClear = tvClear;
    this.tvRandomInput = tvRandomInput;
    this.tvTextNum = tvTextNum;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiVideoImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is built without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiVideoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the explicit addView below does it. A null parent
    // with attachToParent set to true fails there.
    View root = inflater.inflate(R.layout.fragment_ai_video_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiVideoImageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Ten ids are checked in a fixed order; if img_upload and tv_clear are both missing,
      // img_upload (third) is reported, not tv_clear (eighth).
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ev_draw_text;
      EditText evDrawText = ViewBindings.findChildViewById(rootView, id);
      if (evDrawText == null) {
        break missingId;
      }

      id = R.id.img_upload;
      ImageView imgUpload = ViewBindings.findChildViewById(rootView, id);
      if (imgUpload == null) {
        break missingId;
      }

      id = R.id.ly_img_add;
      FrameLayout lyImgAdd = ViewBindings.findChildViewById(rootView, id);
      if (lyImgAdd == null) {
        break missingId;
      }

      id = R.id.ly_img_add_prompt;
      LinearLayout lyImgAddPrompt = ViewBindings.findChildViewById(rootView, id);
      if (lyImgAddPrompt == null) {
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

      // The root must be a NestedScrollView, or this cast throws ClassCastException after all ten
      // lookups have passed.
      return new FragmentAiVideoImageBinding((NestedScrollView) rootView, btnSubmit, evDrawText,
          imgUpload, lyImgAdd, lyImgAddPrompt, lyRecommend, recyclerVideo, tvClear, tvRandomInput,
          tvTextNum);
    }
    // The message uses getResourceName, so it shows the id's package:type/entry form rather than
    // the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
