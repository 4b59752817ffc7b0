/*
 * Holds typed references to the item_vip_tequan_open layout: a LinearLayout root and five
 * TextViews. inflate creates the tree and passes it to bind. bind finds tv_common, tv_month,
 * tv_name, tv_perpetual and tv_year in that order, and raises a NullPointerException naming the
 * first one it cannot find. When all five are present, it builds the binding through the private
 * constructor, and the fields then stay fixed to those views.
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

public final class ItemVipTequanOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCommon;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPerpetual;

  @NonNull
  public final TextView tvYear;

  /**
   * The constructor is private, so instances only come from bind after every lookup has succeeded.
   */
  private ItemVipTequanOpenBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCommon,
      @NonNull TextView tvMonth, @NonNull TextView tvName, @NonNull TextView tvPerpetual,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.tvCommon = tvCommon;
    this.tvMonth = tvMonth;
    this.tvName = tvName;
    this.tvPerpetual = tvPerpetual;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipTequanOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipTequanOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached, with layout params derived from parent if one is given.
    // Setting attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_vip_tequan_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipTequanOpenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On each failed check, control leaves this labeled block with id left at the ID just searched
    // for.
    missingId: {
      id = R.id.tv_common;
      TextView tvCommon = ViewBindings.findChildViewById(rootView, id);
      if (tvCommon == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // The search covers the root's descendants. If several carry this ID, the first match found
      // in that traversal is the one bound.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_perpetual;
      TextView tvPerpetual = ViewBindings.findChildViewById(rootView, id);
      if (tvPerpetual == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The cast succeeds only when the root is a LinearLayout, and throws ClassCastException
      // otherwise.
      return new ItemVipTequanOpenBinding((LinearLayout) rootView, tvCommon, tvMonth, tvName,
          tvPerpetual, tvYear);
    }
    // For example, if tv_perpetual is the first view missing, id equals R.id.tv_perpetual and its
    // resource name follows the fixed prefix in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
