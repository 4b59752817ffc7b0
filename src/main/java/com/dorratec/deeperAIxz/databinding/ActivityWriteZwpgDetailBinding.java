/*
 * Binds the activity_write_zwpg_detail layout to typed fields: a submit button, a Toolbar, a
 * RecyclerView and two text views. The inflate overloads create the tree and pass its root to
 * bind. bind looks up each of the five required ids in turn and returns a binding only when all of
 * them are present. Every field is a direct widget reference; no included layout is wrapped.
 */
package com.dorratec.deeperAIxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.deeperAIxz.R;

public final class ActivityWriteZwpgDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvMenu;

  private ActivityWriteZwpgDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull Toolbar commonToolbar, @NonNull RecyclerView recycler,
      @NonNull TextView titleName, @NonNull TextView tvMenu) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.commonToolbar = commonToolbar;
    this.recycler = recycler;
    this.titleName = titleName;
    this.tvMenu = tvMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteZwpgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached, and the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteZwpgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so inflation never attaches; addView does that afterwards,
    // which means a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_write_zwpg_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteZwpgDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById returns null instead of throwing when the id is absent, and that null is
      // what lets each step branch to the error path.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      Toolbar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast holds only if the layout's
      // root is a LinearLayout.
      return new ActivityWriteZwpgDetailBinding((LinearLayout) rootView, btnSubmit, commonToolbar,
          recycler, titleName, tvMenu);
    }
    // getResourceName turns the numeric id into its package:type/name form; for example, the
    // message ends in id/tv_menu when only tv_menu is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
