/*
 * Gives typed access to the views of the dialog_write_length_bottom layout: a LinearLayout root
 * with a save button, a close FrameLayout, an editable text field, a tip and a title TextView, and
 * a RecyclerView. inflate inflates the layout and passes the root to bind. bind resolves the six
 * children by id in order and hands them to the private constructor, throwing on the first missing
 * one, so every public field of a returned binding is non-null.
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

public final class DialogWriteLengthBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final FrameLayout lyClose;

  /**
   * Typed as EditText, so the view with id tv_length_customize must be an EditText or subclass; a
   * plain TextView there makes bind throw ClassCastException at the assignment.
   */
  @NonNull
  public final EditText tvLengthCustomize;

  @NonNull
  public final TextView tvLengthTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView xrvList;

  /**
   * Private, so instances come only from bind after each argument has been checked for null.
   */
  private DialogWriteLengthBottomBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull FrameLayout lyClose, @NonNull EditText tvLengthCustomize,
      @NonNull TextView tvLengthTip, @NonNull TextView tvTitle, @NonNull RecyclerView xrvList) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.lyClose = lyClose;
    this.tvLengthCustomize = tvLengthCustomize;
    this.tvLengthTip = tvLengthTip;
    this.tvTitle = tvTitle;
    this.xrvList = xrvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWriteLengthBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root stays detached and its layout_* attributes have no
    // parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWriteLengthBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params; the add is done by hand below, so
    // attachToParent true needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_write_length_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWriteLengthBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its id; a null result breaks out of the block past the return, so
    // the code after the block reports the id that failed.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ly_close;
      FrameLayout lyClose = ViewBindings.findChildViewById(rootView, id);
      if (lyClose == null) {
        break missingId;
      }

      id = R.id.tv_length_customize;
      EditText tvLengthCustomize = ViewBindings.findChildViewById(rootView, id);
      if (tvLengthCustomize == null) {
        break missingId;
      }

      id = R.id.tv_length_tip;
      TextView tvLengthTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLengthTip == null) {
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

      // Argument order must match the constructor; tvLengthTip and tvTitle share a type, so
      // swapping them would still compile but bind the wrong views. The cast requires a
      // LinearLayout root.
      return new DialogWriteLengthBottomBinding((LinearLayout) rootView, btnSave, lyClose,
          tvLengthCustomize, tvLengthTip, tvTitle, xrvList);
    }
    // Example: if only tv_length_tip is absent, id holds R.id.tv_length_tip and the message ends
    // with its package:id/tv_length_tip name; tv_title and xrv_list are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
