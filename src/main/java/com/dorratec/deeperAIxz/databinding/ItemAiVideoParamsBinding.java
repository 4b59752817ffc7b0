/*
 * Binds the item_ai_video_params layout, a LinearLayout row with a radio button, a parameter name
 * text and a plain view, to typed fields. inflate creates the row and passes it to bind. bind
 * looks up radio, tv_param_name and view_solid in that order, then casts the root and builds the
 * holder.
 */
package com.dorratec.deeperAIxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.deeperAIxz.R;

public final class ItemAiVideoParamsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radio;

  @NonNull
  public final TextView tvParamName;

  @NonNull
  public final View viewSolid;

  private ItemAiVideoParamsBinding(@NonNull LinearLayout rootView, @NonNull RadioButton radio,
      @NonNull TextView tvParamName, @NonNull View viewSolid) {
    this.rootView = rootView;
    this.radio = radio;
    this.tvParamName = tvParamName;
    this.viewSolid = viewSolid;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiVideoParamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiVideoParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ai_video_params, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiVideoParamsBinding bind(@NonNull View rootView) {
    // id always holds the id being searched for, so after a break it names the first child that
    // was missing. Children after that one are not checked.
    int id;
    missingId: {
      id = R.id.radio;
      RadioButton radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.tv_param_name;
      TextView tvParamName = ViewBindings.findChildViewById(rootView, id);
      if (tvParamName == null) {
        break missingId;
      }

      id = R.id.view_solid;
      View viewSolid = ViewBindings.findChildViewById(rootView, id);
      if (viewSolid == null) {
        break missingId;
      }

      // All three children were found. The root cast comes last, so a root that is not a
      // LinearLayout throws ClassCastException only here.
      return new ItemAiVideoParamsBinding((LinearLayout) rootView, radio, tvParamName, viewSolid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking radio fails with a message ending in id/radio.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
