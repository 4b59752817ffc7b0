/*
 * Binds the activity_draw_image_detail layout to typed references for an ImageView, five TextViews
 * and a nested title binding. Both inflate overloads end in bind, and bind is the only caller of
 * the private constructor. bind checks the required IDs one at a time, in a fixed order. The first
 * ID that cannot be found stops the process with an exception, and the object is never created.
 */
package com.dorratec.deeperAIxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.deeperAIxz.R;

public final class ActivityDrawImageDetailBinding implements ViewBinding {
    /**
     * Returned by getRoot as CoordinatorLayout, the type bind casts the root to.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ImageView imgPic;

    /**
     * Built from the view under R.id.title through LayoutCommonTitleBinding.bind, not stored as a
     * raw View.
     */
    @NonNull
    public final LayoutCommonTitleBinding title;

    @NonNull
    public final TextView tvDown;

    @NonNull
    public final TextView tvExpand;

    @NonNull
    public final TextView tvPromptContent;

    @NonNull
    public final TextView tvSbz;

    @NonNull
    public final TextView tvSctk;

    /**
     * Only bind calls this, and only after every argument has passed its null check.
     */
    private ActivityDrawImageDetailBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ImageView imgPic, @NonNull LayoutCommonTitleBinding title,
            @NonNull TextView tvDown, @NonNull TextView tvExpand,
            @NonNull TextView tvPromptContent, @NonNull TextView tvSbz, @NonNull TextView tvSctk) {
        this.rootView = rootView;
        this.imgPic = imgPic;
        this.title = title;
        this.tvDown = tvDown;
        this.tvExpand = tvExpand;
        this.tvPromptContent = tvPromptContent;
        this.tvSbz = tvSbz;
        this.tvSctk = tvSctk;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDrawImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToParent false; the caller
        // is responsible for adding getRoot() to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDrawImageDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater use the parent's layout params
        // while still returning the inflated root instead of the parent.
        View root = inflater.inflate(R.layout.activity_draw_image_detail, parent, false);
        if (attachToParent) {
            // parent is dereferenced here, so calling with attachToParent true requires a non-null
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDrawImageDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labelled block acts as a single exit for every failed lookup. Because id is
        // reassigned before each search, on exit it holds the first missing ID. Example: with
        // img_pic present and title absent, the break happens with id equal to R.id.title, and
        // tv_down and the later IDs are never checked.
        missingId: {
            id = R.id.img_pic;
            ImageView imgPic = ViewBindings.findChildViewById(rootView, id);
            if (imgPic == null) {
                break missingId;
            }

            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // Created only after the null check on title, so the nested bind always receives a
            // real view.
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

            id = R.id.tv_sbz;
            TextView tvSbz = ViewBindings.findChildViewById(rootView, id);
            if (tvSbz == null) {
                break missingId;
            }

            id = R.id.tv_sctk;
            TextView tvSctk = ViewBindings.findChildViewById(rootView, id);
            if (tvSctk == null) {
                break missingId;
            }

            // The outermost view must be a CoordinatorLayout; any other root class makes this cast
            // throw ClassCastException.
            return new ActivityDrawImageDetailBinding((CoordinatorLayout) rootView, imgPic,
                    binding_title, tvDown, tvExpand, tvPromptContent, tvSbz, tvSctk);
        }
        // Turns the failing integer ID into its resource name so the exception message says which
        // view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
