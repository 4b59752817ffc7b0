/*
 * Binds the activity_image_work_detail layout to six ImageView fields and a nested title binding
 * under a CoordinatorLayout root. Callers obtain an instance through inflate, which builds the
 * tree and passes it on, or through bind when the view already exists. bind checks every required
 * ID before the private constructor runs. The fields are final and set only once, so a returned
 * instance keeps the same views for its whole life.
 */
package com.dorratec.deeperAIxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.deeperAIxz.R;

public final class ActivityImageWorkDetailBinding implements ViewBinding {
    /**
     * Private; getRoot hands it out typed as CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ImageView imgDelete;

    @NonNull
    public final ImageView imgDown;

    @NonNull
    public final ImageView imgInfo;

    @NonNull
    public final ImageView imgPic;

    @NonNull
    public final ImageView imgSbz;

    @NonNull
    public final ImageView imgShare;

    /**
     * Wraps the view found under R.id.title in its own binding so the header's children are
     * reached through it.
     */
    @NonNull
    public final LayoutCommonTitleBinding title;

    /**
     * Called only from bind once all seven lookups have succeeded.
     */
    private ActivityImageWorkDetailBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ImageView imgDelete, @NonNull ImageView imgDown, @NonNull ImageView imgInfo,
            @NonNull ImageView imgPic, @NonNull ImageView imgSbz, @NonNull ImageView imgShare,
            @NonNull LayoutCommonTitleBinding title) {
        this.rootView = rootView;
        this.imgDelete = imgDelete;
        this.imgDown = imgDown;
        this.imgInfo = imgInfo;
        this.imgPic = imgPic;
        this.imgSbz = imgSbz;
        this.imgShare = imgShare;
        this.title = title;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImageWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attachment; the result has no parent
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImageWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so the inflater returns this layout's root.
        // The parent, if given, still supplies layout params.
        View root = inflater.inflate(R.layout.activity_image_work_detail, parent, false);
        if (attachToParent) {
            // Only when attachToParent is true; parent is used directly here, so it must not be
            // null in that case.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImageWorkDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The six ImageView IDs are searched before title. Each search first writes its ID to id,
        // so breaking out leaves id at the failed one. Example: if img_delete, img_down and
        // img_info are found but img_pic is absent, id equals R.id.img_pic, and img_sbz, img_share
        // and title are skipped.
        missingId: {
            id = R.id.img_delete;
            ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
            if (imgDelete == null) {
                break missingId;
            }

            id = R.id.img_down;
            ImageView imgDown = ViewBindings.findChildViewById(rootView, id);
            if (imgDown == null) {
                break missingId;
            }

            id = R.id.img_info;
            ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
            if (imgInfo == null) {
                break missingId;
            }

            id = R.id.img_pic;
            ImageView imgPic = ViewBindings.findChildViewById(rootView, id);
            if (imgPic == null) {
                break missingId;
            }

            id = R.id.img_sbz;
            ImageView imgSbz = ViewBindings.findChildViewById(rootView, id);
            if (imgSbz == null) {
                break missingId;
            }

            id = R.id.img_share;
            ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
            if (imgShare == null) {
                break missingId;
            }

            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // Built only after title passed its null check, and passed to the constructor in place
            // of the raw view.
            LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);

            // Throws ClassCastException if the layout root is not a CoordinatorLayout, even when
            // every child lookup succeeded.
            return new ActivityImageWorkDetailBinding((CoordinatorLayout) rootView, imgDelete,
                    imgDown, imgInfo, imgPic, imgSbz, imgShare, binding_title);
        }
        // The resource name of the first missing ID is what ends up in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
