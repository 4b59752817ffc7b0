/*
 * Binds the activity_works_write layout, a LinearLayout root with a toolbar, title and menu text
 * views, an app-specific empty-state view, a FrameLayout, a plain RecyclerView and an app-specific
 * XRecyclerView. inflate builds the tree and passes the root to bind. bind resolves all seven
 * children by id in declaration order, so the first missing one stops the lookup and is named in a
 * NullPointerException. Only when every child exists does it construct the binding, so all public
 * fields are non-null for callers.
 */
package com.dorratec.deeperAIxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.widgets.UITDEmptyView;
import com.dorratec.deeperAIxz.widgets.XRecyclerView;

public final class ActivityWorksWriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final UITDEmptyView emptyList;

  @NonNull
  public final FrameLayout lyType;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final XRecyclerView xrvContentList;

  @NonNull
  public final RecyclerView xrvTypeList;

  /**
   * Private, so instances come only from bind, after each view has been checked for null.
   */
  private ActivityWorksWriteBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar commonToolbar, @NonNull UITDEmptyView emptyList,
      @NonNull FrameLayout lyType, @NonNull TextView titleName, @NonNull TextView tvMenu,
      @NonNull XRecyclerView xrvContentList, @NonNull RecyclerView xrvTypeList) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.emptyList = emptyList;
    this.lyType = lyType;
    this.titleName = titleName;
    this.tvMenu = tvMenu;
    this.xrvContentList = xrvContentList;
    this.xrvTypeList = xrvTypeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorksWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorksWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is handled below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_works_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorksWriteBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the shared error path after the block report exactly
    // which view was absent. For example, if empty_list is missing, id is R.id.empty_list at the
    // break, and ly_type and the later ids are not looked up.
    missingId: {
      id = R.id.common_toolbar;
      Toolbar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.empty_list;
      // The generic return type means a view with this id of a class other than UITDEmptyView
      // throws ClassCastException on assignment, instead of being reported as missing.
      UITDEmptyView emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }

      id = R.id.ly_type;
      FrameLayout lyType = ViewBindings.findChildViewById(rootView, id);
      if (lyType == null) {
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

      id = R.id.xrv_content_list;
      // Same rule for the custom XRecyclerView: the id must exist and must refer to that class or
      // one of its subclasses.
      XRecyclerView xrvContentList = ViewBindings.findChildViewById(rootView, id);
      if (xrvContentList == null) {
        break missingId;
      }

      id = R.id.xrv_type_list;
      RecyclerView xrvTypeList = ViewBindings.findChildViewById(rootView, id);
      if (xrvTypeList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityWorksWriteBinding((LinearLayout) rootView, commonToolbar, emptyList,
          lyType, titleName, tvMenu, xrvContentList, xrvTypeList);
    }
    // The message joins the fixed prefix with the resource name of the first id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
