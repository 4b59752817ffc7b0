/*
 * Binds the fragment_zwpg_detail_runse layout, whose root is a LinearLayout, to two typed fields:
 * emptyList, a UITDEmptyView, and tvContent, a TextView. inflate creates the layout and passes the
 * root to bind, which requires both views and otherwise throws a NullPointerException naming the
 * first one missing.
 */
package com.dorratec.deeperAIxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.widgets.UITDEmptyView;

public final class FragmentZwpgDetailRunseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UITDEmptyView emptyList;

  @NonNull
  public final TextView tvContent;

  /**
   * Private, so only bind can create an instance, and only after both lookups succeed.
   */
  private FragmentZwpgDetailRunseBinding(@NonNull LinearLayout rootView,
      @NonNull UITDEmptyView emptyList, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.emptyList = emptyList;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZwpgDetailRunseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZwpgDetailRunseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; any attaching happens below through addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_zwpg_detail_runse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZwpgDetailRunseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    missingId: {
      // Checked before tv_content, so a layout lacking both views reports empty_list.
      id = R.id.empty_list;
      UITDEmptyView emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new FragmentZwpgDetailRunseBinding((LinearLayout) rootView, emptyList, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
