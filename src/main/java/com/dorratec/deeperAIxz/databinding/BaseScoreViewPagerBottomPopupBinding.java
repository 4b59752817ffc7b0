/*
 * Gives typed, non-null references to the root LinearLayout and fifteen child views of the
 * base_score_view_pager_bottom_popup layout, so callers read fields instead of looking views up by
 * id. Instances come only from the static factories: inflate builds the view tree and hands it to
 * bind, and bind resolves every child id in a fixed order before calling the private constructor.
 * Either all fifteen children are found and a binding is returned, or bind throws with the first
 * missing id, so no instance ever holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.deeperAIxz.R;

public final class BaseScoreViewPagerBottomPopupBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout; bind casts
   * the given root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout lyPgpf;

  @NonNull
  public final LinearLayout lyTitlePgpf;

  @NonNull
  public final LinearLayout lyTitleZhpj;

  @NonNull
  public final LinearLayout lyZhpj;

  @NonNull
  public final RecyclerView recyclerScore;

  @NonNull
  public final TextView tvAdvantagesContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSuggestionsContent;

  @NonNull
  public final TextView tvSummarizeContent;

  @NonNull
  public final TextView tvTitlePgpf;

  @NonNull
  public final TextView tvTitleZhpj;

  @NonNull
  public final View viewTitlePgpf;

  @NonNull
  public final View viewTitleZhpj;

  /**
   * Private, so a binding can only be built by bind after every lookup has succeeded; the views
   * are stored without being checked again.
   */
  private BaseScoreViewPagerBottomPopupBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull LinearLayout lyPgpf, @NonNull LinearLayout lyTitlePgpf,
      @NonNull LinearLayout lyTitleZhpj, @NonNull LinearLayout lyZhpj,
      @NonNull RecyclerView recyclerScore, @NonNull TextView tvAdvantagesContent,
      @NonNull TextView tvNum, @NonNull TextView tvScore, @NonNull TextView tvSuggestionsContent,
      @NonNull TextView tvSummarizeContent, @NonNull TextView tvTitlePgpf,
      @NonNull TextView tvTitleZhpj, @NonNull View viewTitlePgpf, @NonNull View viewTitleZhpj) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.lyPgpf = lyPgpf;
    this.lyTitlePgpf = lyTitlePgpf;
    this.lyTitleZhpj = lyTitleZhpj;
    this.lyZhpj = lyZhpj;
    this.recyclerScore = recyclerScore;
    this.tvAdvantagesContent = tvAdvantagesContent;
    this.tvNum = tvNum;
    this.tvScore = tvScore;
    this.tvSuggestionsContent = tvSuggestionsContent;
    this.tvSummarizeContent = tvSummarizeContent;
    this.tvTitlePgpf = tvTitlePgpf;
    this.tvTitleZhpj = tvTitleZhpj;
    this.viewTitlePgpf = viewTitlePgpf;
    this.viewTitleZhpj = viewTitleZhpj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseScoreViewPagerBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseScoreViewPagerBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // while still returning the inflated view itself rather than the parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.base_score_view_pager_bottom_popup, parent, false);
    // Attaching is done by hand after inflation; attachToParent true needs a non-null parent,
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseScoreViewPagerBottomPopupBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view being
    // sought, which skips the return and falls through to the throw below.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ly_pgpf;
      LinearLayout lyPgpf = ViewBindings.findChildViewById(rootView, id);
      if (lyPgpf == null) {
        break missingId;
      }

      id = R.id.ly_title_pgpf;
      LinearLayout lyTitlePgpf = ViewBindings.findChildViewById(rootView, id);
      if (lyTitlePgpf == null) {
        break missingId;
      }

      id = R.id.ly_title_zhpj;
      LinearLayout lyTitleZhpj = ViewBindings.findChildViewById(rootView, id);
      if (lyTitleZhpj == null) {
        break missingId;
      }

      id = R.id.ly_zhpj;
      LinearLayout lyZhpj = ViewBindings.findChildViewById(rootView, id);
      if (lyZhpj == null) {
        break missingId;
      }

      id = R.id.recycler_score;
      RecyclerView recyclerScore = ViewBindings.findChildViewById(rootView, id);
      if (recyclerScore == null) {
        break missingId;
      }

      id = R.id.tv_advantages_content;
      TextView tvAdvantagesContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvantagesContent == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_suggestions_content;
      TextView tvSuggestionsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionsContent == null) {
        break missingId;
      }

      id = R.id.tv_summarize_content;
      TextView tvSummarizeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSummarizeContent == null) {
        break missingId;
      }

      id = R.id.tv_title_pgpf;
      TextView tvTitlePgpf = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePgpf == null) {
        break missingId;
      }

      id = R.id.tv_title_zhpj;
      TextView tvTitleZhpj = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleZhpj == null) {
        break missingId;
      }

      id = R.id.view_title_pgpf;
      View viewTitlePgpf = ViewBindings.findChildViewById(rootView, id);
      if (viewTitlePgpf == null) {
        break missingId;
      }

      id = R.id.view_title_zhpj;
      View viewTitleZhpj = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleZhpj == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new BaseScoreViewPagerBottomPopupBinding((LinearLayout) rootView, btnSubmit, lyPgpf,
          lyTitlePgpf, lyTitleZhpj, lyZhpj, recyclerScore, tvAdvantagesContent, tvNum, tvScore,
          tvSuggestionsContent, tvSummarizeContent, tvTitlePgpf, tvTitleZhpj, viewTitlePgpf,
          viewTitleZhpj);
    }
    // Turns the failing integer id into its full resource name, for example package:id/tv_num when
    // the tv_num lookup broke out, so the message names the layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
