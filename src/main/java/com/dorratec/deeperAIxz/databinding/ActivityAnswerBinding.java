/*
 * Binds the views of the activity_answer layout to typed final fields, so callers reach each one
 * without repeating id lookups. A caller either goes through an inflate overload, which inflates
 * the layout and then calls bind, or hands an already inflated root straight to bind. bind looks
 * up 41 required descendant views by id in a fixed order, leaves at the first one that is absent,
 * and throws with that id's resource name. Only when every lookup succeeds does it call the
 * private constructor. An instance holds nothing but these view references, all set once at
 * construction.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.widgets.XRecyclerView;

/**
 * Instances come only from bind, since the constructor is private. Every field is final, so a
 * binding keeps referring to the same view objects for its whole life.
 */
public final class ActivityAnswerBinding implements ViewBinding {
  /**
   * Held as LinearLayout because bind casts the root it receives to that type; a root of any other
   * class makes bind throw ClassCastException before this field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is named after its layout id in camel case, for example btn_audio_input
   * becomes btnAudioInput, and bind fills it from exactly that id. Renaming an id in the layout
   * therefore means renaming both the lookup and the field here.
   */
  @NonNull
  public final Button btnAudioInput;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final EditText etText;

  /**
   * A ConstraintLayout Guideline that other views are positioned against. It is bound like any
   * visible view, so bind fails if the layout loses it even though it draws nothing.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView imgAudio;

  @NonNull
  public final ImageView imgDeep;

  @NonNull
  public final ImageView imgFileRemove;

  @NonNull
  public final ImageView imgInternet;

  @NonNull
  public final ImageView imgLoad;

  @NonNull
  public final ImageView imgOpera;

  @NonNull
  public final ImageView imgPlayOpera;

  @NonNull
  public final ImageView imgStop;

  @NonNull
  public final ImageView imgTextInput;

  @NonNull
  public final LinearLayout lyAnswerCreate;

  /**
   * The only ConstraintLayout among the fields; since rootView is a LinearLayout, this one is a
   * descendant and is found like the rest.
   */
  @NonNull
  public final ConstraintLayout lyAnswerParent;

  @NonNull
  public final LinearLayout lyAudioView;

  @NonNull
  public final LinearLayout lyBottomContainer;

  @NonNull
  public final FrameLayout lyCameraInput;

  @NonNull
  public final LinearLayout lyDeepParent;

  @NonNull
  public final LinearLayout lyDeepView;

  @NonNull
  public final FrameLayout lyFileInfo;

  @NonNull
  public final FrameLayout lyFileInput;

  @NonNull
  public final FrameLayout lyImageInput;

  @NonNull
  public final LinearLayout lyInputView;

  @NonNull
  public final LinearLayout lyInternetView;

  @NonNull
  public final LinearLayout lyOperaMenu;

  @NonNull
  public final LinearLayout lyPlayOpera;

  @NonNull
  public final LinearLayout lySendParent;

  /**
   * Declared as XRecyclerView, so the view at recycler_view must be an instance of that class for
   * bind to succeed.
   */
  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvAnswerCount;

  @NonNull
  public final TextView tvAudioPrompt;

  @NonNull
  public final TextView tvDeep;

  @NonNull
  public final TextView tvFileFormat;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvInternet;

  @NonNull
  public final TextView tvPlayOpera;

  @NonNull
  public final TextView tvRecord;

  /**
   * Declared as plain View, so whatever view class carries view_solid satisfies bind; the same
   * holds for viewSolidBottom.
   */
  @NonNull
  public final View viewSolid;

  @NonNull
  public final View viewSolidBottom;

  /**
   * Takes every view positionally in field order. Many arguments share a type, so swapping two of
   * them in the call from bind would still compile and silently wire fields to the wrong views.
   */
  private ActivityAnswerBinding(@NonNull LinearLayout rootView, @NonNull Button btnAudioInput,
      @NonNull Button btnSend, @NonNull Toolbar commonToolbar, @NonNull EditText etText,
      @NonNull Guideline guideline1, @NonNull ImageView imgAudio, @NonNull ImageView imgDeep,
      @NonNull ImageView imgFileRemove, @NonNull ImageView imgInternet, @NonNull ImageView imgLoad,
      @NonNull ImageView imgOpera, @NonNull ImageView imgPlayOpera, @NonNull ImageView imgStop,
      @NonNull ImageView imgTextInput, @NonNull LinearLayout lyAnswerCreate,
      @NonNull ConstraintLayout lyAnswerParent, @NonNull LinearLayout lyAudioView,
      @NonNull LinearLayout lyBottomContainer, @NonNull FrameLayout lyCameraInput,
      @NonNull LinearLayout lyDeepParent, @NonNull LinearLayout lyDeepView,
      @NonNull FrameLayout lyFileInfo, @NonNull FrameLayout lyFileInput,
      @NonNull FrameLayout lyImageInput, @NonNull LinearLayout lyInputView,
      @NonNull LinearLayout lyInternetView, @NonNull LinearLayout lyOperaMenu,
      @NonNull LinearLayout lyPlayOpera, @NonNull LinearLayout lySendParent,
      @NonNull XRecyclerView recyclerView, @NonNull TextView titleName,
      @NonNull TextView tvAnswerCount, @NonNull TextView tvAudioPrompt, @NonNull TextView tvDeep,
      @NonNull TextView tvFileFormat, @NonNull TextView tvFileName, @NonNull TextView tvInternet,
      @NonNull TextView tvPlayOpera, @NonNull TextView tvRecord, @NonNull View viewSolid,
      @NonNull View viewSolidBottom) {
    // Plain assignment with no checks; the non-null guarantee comes from bind, which breaks out
    // before construction on any null lookup.
    this.rootView = rootView;
    this.btnAudioInput = btnAudioInput;
    this.btnSend = btnSend;
    this.commonToolbar = commonToolbar;
    this.etText = etText;
    this.guideline1 = guideline1;
    this.imgAudio = imgAudio;
    this.imgDeep = imgDeep;
    this.imgFileRemove = imgFileRemove;
    this.imgInternet = imgInternet;
    this.imgLoad = imgLoad;
    this.imgOpera = imgOpera;
    this.imgPlayOpera = imgPlayOpera;
    this.imgStop = imgStop;
    this.imgTextInput = imgTextInput;
    this.lyAnswerCreate = lyAnswerCreate;
    this.lyAnswerParent = lyAnswerParent;
    this.lyAudioView = lyAudioView;
    this.lyBottomContainer = lyBottomContainer;
    this.lyCameraInput = lyCameraInput;
    this.lyDeepParent = lyDeepParent;
    this.lyDeepView = lyDeepView;
    this.lyFileInfo = lyFileInfo;
    this.lyFileInput = lyFileInput;
    this.lyImageInput = lyImageInput;
    this.lyInputView = lyInputView;
    this.lyInternetView = lyInternetView;
    this.lyOperaMenu = lyOperaMenu;
    this.lyPlayOpera = lyPlayOpera;
    this.lySendParent = lySendParent;
    this.recyclerView = recyclerView;
    this.titleName = titleName;
    this.tvAnswerCount = tvAnswerCount;
    this.tvAudioPrompt = tvAudioPrompt;
    this.tvDeep = tvDeep;
    this.tvFileFormat = tvFileFormat;
    this.tvFileName = tvFileName;
    this.tvInternet = tvInternet;
    this.tvPlayOpera = tvPlayOpera;
    this.tvRecord = tvRecord;
    this.viewSolid = viewSolid;
    this.viewSolidBottom = viewSolidBottom;
  }

  /**
   * Returns the view bind received, narrowed to LinearLayout, as the root required by the
   * ViewBinding contract.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * the caller must place it.
   */
  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. When attachToParent is true, parent must be non-null, because
   * addView is then called on it and a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes the inflater use parent only to build the root's layout
    // params and return the layout's own root, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_answer, parent, false);
    // Adding the view here, instead of passing attachToParent to the inflater, keeps root pointing
    // at the inflated view; with attachToRoot true the inflater would return parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception is thrown with the
    // root already attached to parent.
    return bind(root);
  }

  /**
   * Fills every field from the descendants of an already inflated root; no view is created or
   * changed, only found.
   */
  @NonNull
  public static ActivityAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      // The id is written before each lookup so that a break reports the view being sought. For
      // example, with btn_send absent, id still holds R.id.btn_send when control leaves the block,
      // not btn_audio_input.
      id = R.id.btn_audio_input;
      // findChildViewById searches the views beneath rootView, not rootView itself. Because its
      // return type is generic, a view of the wrong class under this id throws ClassCastException
      // at this assignment rather than breaking out as missing.
      Button btnAudioInput = ViewBindings.findChildViewById(rootView, id);
      if (btnAudioInput == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      Toolbar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.et_text;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.img_audio;
      ImageView imgAudio = ViewBindings.findChildViewById(rootView, id);
      if (imgAudio == null) {
        break missingId;
      }

      id = R.id.img_deep;
      ImageView imgDeep = ViewBindings.findChildViewById(rootView, id);
      if (imgDeep == null) {
        break missingId;
      }

      id = R.id.img_file_remove;
      ImageView imgFileRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgFileRemove == null) {
        break missingId;
      }

      id = R.id.img_internet;
      ImageView imgInternet = ViewBindings.findChildViewById(rootView, id);
      if (imgInternet == null) {
        break missingId;
      }

      id = R.id.img_load;
      ImageView imgLoad = ViewBindings.findChildViewById(rootView, id);
      if (imgLoad == null) {
        break missingId;
      }

      id = R.id.img_opera;
      ImageView imgOpera = ViewBindings.findChildViewById(rootView, id);
      if (imgOpera == null) {
        break missingId;
      }

      id = R.id.img_play_opera;
      ImageView imgPlayOpera = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayOpera == null) {
        break missingId;
      }

      id = R.id.img_stop;
      ImageView imgStop = ViewBindings.findChildViewById(rootView, id);
      if (imgStop == null) {
        break missingId;
      }

      id = R.id.img_text_input;
      ImageView imgTextInput = ViewBindings.findChildViewById(rootView, id);
      if (imgTextInput == null) {
        break missingId;
      }

      id = R.id.ly_answer_create;
      LinearLayout lyAnswerCreate = ViewBindings.findChildViewById(rootView, id);
      if (lyAnswerCreate == null) {
        break missingId;
      }

      id = R.id.ly_answer_parent;
      ConstraintLayout lyAnswerParent = ViewBindings.findChildViewById(rootView, id);
      if (lyAnswerParent == null) {
        break missingId;
      }

      id = R.id.ly_audio_view;
      LinearLayout lyAudioView = ViewBindings.findChildViewById(rootView, id);
      if (lyAudioView == null) {
        break missingId;
      }

      id = R.id.ly_bottom_container;
      LinearLayout lyBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (lyBottomContainer == null) {
        break missingId;
      }

      id = R.id.ly_camera_input;
      FrameLayout lyCameraInput = ViewBindings.findChildViewById(rootView, id);
      if (lyCameraInput == null) {
        break missingId;
      }

      id = R.id.ly_deep_parent;
      LinearLayout lyDeepParent = ViewBindings.findChildViewById(rootView, id);
      if (lyDeepParent == null) {
        break missingId;
      }

      id = R.id.ly_deep_view;
      LinearLayout lyDeepView = ViewBindings.findChildViewById(rootView, id);
      if (lyDeepView == null) {
        break missingId;
      }

      id = R.id.ly_file_info;
      FrameLayout lyFileInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyFileInfo == null) {
        break missingId;
      }

      id = R.id.ly_file_input;
      FrameLayout lyFileInput = ViewBindings.findChildViewById(rootView, id);
      if (lyFileInput == null) {
        break missingId;
      }

      id = R.id.ly_image_input;
      FrameLayout lyImageInput = ViewBindings.findChildViewById(rootView, id);
      if (lyImageInput == null) {
        break missingId;
      }

      id = R.id.ly_input_view;
      LinearLayout lyInputView = ViewBindings.findChildViewById(rootView, id);
      if (lyInputView == null) {
        break missingId;
      }

      id = R.id.ly_internet_view;
      LinearLayout lyInternetView = ViewBindings.findChildViewById(rootView, id);
      if (lyInternetView == null) {
        break missingId;
      }

      id = R.id.ly_opera_menu;
      LinearLayout lyOperaMenu = ViewBindings.findChildViewById(rootView, id);
      if (lyOperaMenu == null) {
        break missingId;
      }

      id = R.id.ly_play_opera;
      LinearLayout lyPlayOpera = ViewBindings.findChildViewById(rootView, id);
      if (lyPlayOpera == null) {
        break missingId;
      }

      id = R.id.ly_send_parent;
      LinearLayout lySendParent = ViewBindings.findChildViewById(rootView, id);
      if (lySendParent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tv_answer_count;
      TextView tvAnswerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerCount == null) {
        break missingId;
      }

      id = R.id.tv_audio_prompt;
      TextView tvAudioPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioPrompt == null) {
        break missingId;
      }

      id = R.id.tv_deep;
      TextView tvDeep = ViewBindings.findChildViewById(rootView, id);
      if (tvDeep == null) {
        break missingId;
      }

      id = R.id.tv_file_format;
      TextView tvFileFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvFileFormat == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_internet;
      TextView tvInternet = ViewBindings.findChildViewById(rootView, id);
      if (tvInternet == null) {
        break missingId;
      }

      id = R.id.tv_play_opera;
      TextView tvPlayOpera = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayOpera == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.view_solid;
      View viewSolid = ViewBindings.findChildViewById(rootView, id);
      if (viewSolid == null) {
        break missingId;
      }

      id = R.id.view_solid_bottom;
      View viewSolidBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewSolidBottom == null) {
        break missingId;
      }

      // Reached only after all 41 lookups returned non-null; the LinearLayout cast is the one type
      // check applied to rootView itself.
      return new ActivityAnswerBinding((LinearLayout) rootView, btnAudioInput, btnSend,
          commonToolbar, etText, guideline1, imgAudio, imgDeep, imgFileRemove, imgInternet, imgLoad,
          imgOpera, imgPlayOpera, imgStop, imgTextInput, lyAnswerCreate, lyAnswerParent,
          lyAudioView, lyBottomContainer, lyCameraInput, lyDeepParent, lyDeepView, lyFileInfo,
          lyFileInput, lyImageInput, lyInputView, lyInternetView, lyOperaMenu, lyPlayOpera,
          lySendParent, recyclerView, titleName, tvAnswerCount, tvAudioPrompt, tvDeep, tvFileFormat,
          tvFileName, tvInternet, tvPlayOpera, tvRecord, viewSolid, viewSolidBottom);
    }
    // The local missingId and the block label share a name without clashing, since Java keeps
    // labels and variables in separate namespaces. getResourceName returns the package:type/entry
    // form, such as one ending in id/btn_send.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing leaves no partially filled binding behind: either all 41 fields are set or the
    // caller gets this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
