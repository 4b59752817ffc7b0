/*
 * Holds typed references to the views of the dialog_write_list_bottom layout, so callers look each
 * view up only once. An inflate overload builds the view tree and passes it to bind. bind finds
 * each required child by id and throws a NullPointerException naming the first one that is absent.
 * Otherwise it wraps the LinearLayout root and those children in one instance. Callers either
 * inflate a fresh tree or call bind on a tree they already hold, and getRoot returns that same
 * root.
 */
package com.dorratec.deeperAIxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.deeperAIxz.R;

/**
 * Each public view field is final and set once by the private constructor, which only bind
 * reaches, and only after every lookup returned non-null.
 */
public final class DialogWriteListBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final FrameLayout lyClose;

  @NonNull
  public final EditText tvStyleCustomize;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView xrvList;

  private DialogWriteListBottomBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull FrameLayout lyClose, @NonNull EditText tvStyleCustomize, @NonNull TextView tvTitle,
      @NonNull RecyclerView xrvList) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.lyClose = lyClose;
    this.tvStyleCustomize = tvStyleCustomize;
    this.tvTitle = tvTitle;
    this.xrvList = xrvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWriteListBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without any parent's layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWriteListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without attaching it; attaching is done by hand below. If attachToParent is true, parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_write_list_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWriteListBottomBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if both btn_save and tv_title are absent, the message
      // names btn_save.
      id = R.id.btn_save;
      // findChildViewById searches rootView's children and their descendants, never rootView
      // itself, so none of these fields can be the root.
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ly_close;
      FrameLayout lyClose = ViewBindings.findChildViewById(rootView, id);
      if (lyClose == null) {
        break missingId;
      }

      id = R.id.tv_style_customize;
      EditText tvStyleCustomize = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleCustomize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.xrv_list;
      RecyclerView xrvList = ViewBindings.findChildViewById(rootView, id);
      if (xrvList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a LinearLayout, even when
      // every id was found.
      return new DialogWriteListBottomBinding((LinearLayout) rootView, btnSave, lyClose,
          tvStyleCustomize, tvTitle, xrvList);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the message names
    // a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
