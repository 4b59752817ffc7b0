/*
 * Binds the activity_draw_video_detail layout, which holds a nested title binding, five TextViews
 * and an ExoPlayer StyledPlayerView, to typed fields. inflate builds the tree with the fixed
 * layout resource and always finishes through bind. bind resolves the IDs in the order written.
 * The first ID it cannot find ends the lookup with a NullPointerException naming that resource, so
 * a returned object always has all seven fields set.
 */
package com.dorratec.deeperAIxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.dorratec.deeperAIxz.R;

public final class ActivityDrawVideoDetailBinding implements ViewBinding {
    /**
     * Exposed through getRoot, typed as the CoordinatorLayout that bind casts the root view to.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final LayoutCommonTitleBinding title;

    @NonNull
    public final TextView tvDown;

    @NonNull
    public final TextView tvExpand;

    @NonNull
    public final TextView tvPromptContent;

    @NonNull
    public final TextView tvSctk;

    @NonNull
    public final TextView tvShare;

    /**
     * Typed as StyledPlayerView from ExoPlayer. The lookup under R.id.video_view must find a view
     * of that class, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final StyledPlayerView videoView;

    /**
     * Reachable only from bind, which has null-checked every view it passes in.
     */
    private ActivityDrawVideoDetailBinding(@NonNull CoordinatorLayout rootView,
            @NonNull LayoutCommonTitleBinding title, @NonNull TextView tvDown,
            @NonNull TextView tvExpand, @NonNull TextView tvPromptContent,
            @NonNull TextView tvSctk, @NonNull TextView tvShare,
            @NonNull StyledPlayerView videoView) {
        this.rootView = rootView;
        this.title = title;
        this.tvDown = tvDown;
        this.tvExpand = tvExpand;
        this.tvPromptContent = tvPromptContent;
        this.tvSctk = tvSctk;
        this.tvShare = tvShare;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDrawVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment: the caller attaches getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDrawVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the inflated root. When requested,
        // attaching happens on the next lines instead.
        View root = inflater.inflate(R.layout.activity_draw_video_detail, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, since it is called on
            // parent directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDrawVideoDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Unlike the other bindings here, title is looked up first and video_view last. A missing
        // title is therefore reported even when later views are also missing, because only the
        // first failure is reported.
        missingId: {
            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // Reached only with a non-null title view. The wrapper is built before the remaining
            // lookups and replaces the raw view in the constructor call.
            LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);

            id = R.id.tv_down;
            TextView tvDown = ViewBindings.findChildViewById(rootView, id);
            if (tvDown == null) {
                break missingId;
            }

            id = R.id.tv_expand;
            TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
            if (tvExpand == null) {
                break missingId;
            }

            id = R.id.tv_prompt_content;
            TextView tvPromptContent = ViewBindings.findChildViewById(rootView, id);
            if (tvPromptContent == null) {
                break missingId;
            }

            id = R.id.tv_sctk;
            TextView tvSctk = ViewBindings.findChildViewById(rootView, id);
            if (tvSctk == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.video_view;
            // The generic lookup infers StyledPlayerView from this declaration, so the cast
            // happens at the assignment.
            StyledPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // The cast of rootView fixes the layout's outermost element as a CoordinatorLayout;
            // any other root class throws here even though all the children were found.
            return new ActivityDrawVideoDetailBinding((CoordinatorLayout) rootView, binding_title,
                    tvDown, tvExpand, tvPromptContent, tvSctk, tvShare, videoView);
        }
        // id still holds the ID that was being searched when the block was left, and its resource
        // name becomes part of the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
