/*
 * Gives typed access to the fragment_ai_ppt view tree: a LinearLayout root holding a submit
 * Button, a NestedScrollView, a nested LinearLayout, a RecyclerView and a TextView. inflate
 * creates the tree and delegates to bind. bind checks the five ids in order, fails fast on the
 * first missing one, and then builds the instance. The root is kept private and exposed only
 * through getRoot.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.deeperAIxz.R;

public final class FragmentAiPptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final NestedScrollView lyContent;

  /**
   * lyRoot is found among rootView's descendants by id, so it is a LinearLayout nested inside the
   * layout and never the object getRoot returns.
   */
  @NonNull
  public final LinearLayout lyRoot;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvTip;

  private FragmentAiPptBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull NestedScrollView lyContent, @NonNull LinearLayout lyRoot,
      @NonNull RecyclerView recycler, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.lyContent = lyContent;
    this.lyRoot = lyRoot;
    this.recycler = recycler;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiPptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiPptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachToParent is applied by the addView call below. That
    // call needs a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.fragment_ai_ppt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiPptBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Five lookups run in a fixed order; with recycler and tv_tip both absent, the exception
      // names recycler because it is checked fourth and tv_tip fifth.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ly_content;
      NestedScrollView lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.ly_root;
      LinearLayout lyRoot = ViewBindings.findChildViewById(rootView, id);
      if (lyRoot == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is any other type, even if all five ids
      // resolved.
      return new FragmentAiPptBinding((LinearLayout) rootView, btnSubmit, lyContent, lyRoot,
          recycler, tvTip);
    }
    // getResourceName converts the failing id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
