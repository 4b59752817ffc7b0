/*
 * Ties the views of the fragment_home layout to typed fields, so callers reach them without their
 * own lookups. inflate builds R.layout.fragment_home and hands the root to bind. bind finds twelve
 * required views by id under that root and builds the object only when every one is present. A
 * missing view ends bind with a NullPointerException naming the first absent id, so any instance
 * holds every view. getRoot returns the root, a NestedScrollView, for the caller to place on
 * screen.
 */
package com.dorratec.deeperAIxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.widgets.UITDEmptyView;
import com.dorratec.deeperAIxz.widgets.XRecyclerView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final UITDEmptyView emptyList;

  @NonNull
  public final UITDEmptyView emptyPaperList;

  @NonNull
  public final ImageView imgAiznxz;

  @NonNull
  public final ImageView imgPpt;

  @NonNull
  public final RelativeLayout lyFunction;

  @NonNull
  public final RelativeLayout lyPaperFunction;

  @NonNull
  public final ConstraintLayout lyPptBase;

  @NonNull
  public final XRecyclerView recyclerFunction;

  @NonNull
  public final RecyclerView recyclerFunctionType;

  @NonNull
  public final XRecyclerView recyclerPaperFunction;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  private FragmentHomeBinding(@NonNull NestedScrollView rootView, @NonNull UITDEmptyView emptyList,
      @NonNull UITDEmptyView emptyPaperList, @NonNull ImageView imgAiznxz,
      @NonNull ImageView imgPpt, @NonNull RelativeLayout lyFunction,
      @NonNull RelativeLayout lyPaperFunction, @NonNull ConstraintLayout lyPptBase,
      @NonNull XRecyclerView recyclerFunction, @NonNull RecyclerView recyclerFunctionType,
      @NonNull XRecyclerView recyclerPaperFunction, @NonNull TextView tvTip1,
      @NonNull TextView tvTip2) {
    this.rootView = rootView;
    this.emptyList = emptyList;
    this.emptyPaperList = emptyPaperList;
    this.imgAiznxz = imgAiznxz;
    this.imgPpt = imgPpt;
    this.lyFunction = lyFunction;
    this.lyPaperFunction = lyPaperFunction;
    this.lyPptBase = lyPptBase;
    this.recyclerFunction = recyclerFunction;
    this.recyclerFunctionType = recyclerFunctionType;
    this.recyclerPaperFunction = recyclerPaperFunction;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root stays detached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent is passed only so it can build layout params
    // for the root, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so they share bind's checks and its exception.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this labeled block, jumping past the constructor call to the
    // throw below, with id still holding the id that was not found.
    missingId: {
      id = R.id.empty_list;
      // findChildViewById is generic, so the declared type fixes the cast: a view with this id but
      // of another class fails with ClassCastException, not the missing-view error.
      UITDEmptyView emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }

      id = R.id.empty_paper_list;
      UITDEmptyView emptyPaperList = ViewBindings.findChildViewById(rootView, id);
      if (emptyPaperList == null) {
        break missingId;
      }

      id = R.id.img_aiznxz;
      ImageView imgAiznxz = ViewBindings.findChildViewById(rootView, id);
      if (imgAiznxz == null) {
        break missingId;
      }

      id = R.id.img_ppt;
      // For example, if no view with img_ppt exists, id holds R.id.img_ppt when the break fires,
      // the eight lookups after it never run, and the message names img_ppt.
      ImageView imgPpt = ViewBindings.findChildViewById(rootView, id);
      if (imgPpt == null) {
        break missingId;
      }

      id = R.id.ly_function;
      RelativeLayout lyFunction = ViewBindings.findChildViewById(rootView, id);
      if (lyFunction == null) {
        break missingId;
      }

      id = R.id.ly_paper_function;
      RelativeLayout lyPaperFunction = ViewBindings.findChildViewById(rootView, id);
      if (lyPaperFunction == null) {
        break missingId;
      }

      id = R.id.ly_ppt_base;
      ConstraintLayout lyPptBase = ViewBindings.findChildViewById(rootView, id);
      if (lyPptBase == null) {
        break missingId;
      }

      id = R.id.recycler_function;
      XRecyclerView recyclerFunction = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFunction == null) {
        break missingId;
      }

      id = R.id.recycler_function_type;
      RecyclerView recyclerFunctionType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFunctionType == null) {
        break missingId;
      }

      id = R.id.recycler_paper_function;
      XRecyclerView recyclerPaperFunction = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPaperFunction == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast assumes the layout's root is a
      // NestedScrollView and throws ClassCastException for any other root.
      return new FragmentHomeBinding((NestedScrollView) rootView, emptyList, emptyPaperList,
          imgAiznxz, imgPpt, lyFunction, lyPaperFunction, lyPptBase, recyclerFunction,
          recyclerFunctionType, recyclerPaperFunction, tvTip1, tvTip2);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
