/*
 * Binds the fragment_zwpg_detail_zhpj layout, whose root is a LinearLayout, to three required
 * TextView fields: tvAdvantagesContent, tvSuggestionsContent and tvSummarizeContent. inflate
 * builds the layout and passes its root to bind, which looks the three up in that order. bind
 * builds the binding only if all three exist; otherwise it throws a NullPointerException naming
 * the first missing id.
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

public final class FragmentZwpgDetailZhpjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAdvantagesContent;

  @NonNull
  public final TextView tvSuggestionsContent;

  @NonNull
  public final TextView tvSummarizeContent;

  /**
   * All three parameters are TextView, so swapped arguments would still compile; bind passes them
   * in field order.
   */
  private FragmentZwpgDetailZhpjBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAdvantagesContent, @NonNull TextView tvSuggestionsContent,
      @NonNull TextView tvSummarizeContent) {
    this.rootView = rootView;
    this.tvAdvantagesContent = tvAdvantagesContent;
    this.tvSuggestionsContent = tvSuggestionsContent;
    this.tvSummarizeContent = tvSummarizeContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZwpgDetailZhpjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZwpgDetailZhpjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params for the root here; any attaching is done below.
    View root = inflater.inflate(R.layout.fragment_zwpg_detail_zhpj, parent, false);
    // addView is called on parent, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZwpgDetailZhpjBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.tv_advantages_content;
      TextView tvAdvantagesContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvantagesContent == null) {
        break missingId;
      }

      id = R.id.tv_suggestions_content;
      TextView tvSuggestionsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionsContent == null) {
        break missingId;
      }

      // If tv_suggestions_content and tv_summarize_content were both absent, the break at the
      // earlier lookup means only tv_suggestions_content appears in the message.
      id = R.id.tv_summarize_content;
      TextView tvSummarizeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSummarizeContent == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout and throws ClassCastException for
      // any other root.
      return new FragmentZwpgDetailZhpjBinding((LinearLayout) rootView, tvAdvantagesContent,
          tvSuggestionsContent, tvSummarizeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
