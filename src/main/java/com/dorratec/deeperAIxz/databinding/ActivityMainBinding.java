/*
 * Binds the activity_main layout, with a ConstraintLayout root, to seventeen typed fields. There
 * is one FrameLayout container, and there are five ImageViews, five TextViews and six
 * LinearLayouts. The five suffixes answer, home, image, person and video each appear once among
 * the iv, ll and tv fields. inflate builds the tree and always ends in bind, which resolves all
 * seventeen IDs before the private constructor runs. Any missing ID stops construction with a
 * NullPointerException that names it, so a returned instance has every field set.
 */
package com.dorratec.deeperAIxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.deeperAIxz.R;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * Exposed through getRoot as a ConstraintLayout, the class bind casts the root view to.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The only FrameLayout here; it is looked up first, so its absence is reported before any of
     * the suffixed views are checked.
     */
    @NonNull
    public final FrameLayout flFragmentContainer;

    @NonNull
    public final ImageView ivMainTabAnswer;

    @NonNull
    public final ImageView ivMainTabHome;

    @NonNull
    public final ImageView ivMainTabImage;

    @NonNull
    public final ImageView ivMainTabPerson;

    @NonNull
    public final ImageView ivMainTabVideo;

    @NonNull
    public final LinearLayout llMainTabAnswer;

    @NonNull
    public final LinearLayout llMainTabHome;

    @NonNull
    public final LinearLayout llMainTabImage;

    @NonNull
    public final LinearLayout llMainTabPerson;

    @NonNull
    public final LinearLayout llMainTabVideo;

    /**
     * Unlike the ll fields above it, this LinearLayout has no answer, home, image, person or video
     * suffix. It is checked between the last ll lookup and the first tv lookup.
     */
    @NonNull
    public final LinearLayout lyTabView;

    @NonNull
    public final TextView tvMainTabAnswer;

    @NonNull
    public final TextView tvMainTabHome;

    @NonNull
    public final TextView tvMainTabImage;

    @NonNull
    public final TextView tvMainTabPerson;

    @NonNull
    public final TextView tvMainTabVideo;

    /**
     * Takes eighteen arguments, the root plus seventeen children, in the same order bind finds
     * them. Only bind calls it, after every argument has been null-checked.
     */
    private ActivityMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flFragmentContainer, @NonNull ImageView ivMainTabAnswer,
            @NonNull ImageView ivMainTabHome, @NonNull ImageView ivMainTabImage,
            @NonNull ImageView ivMainTabPerson, @NonNull ImageView ivMainTabVideo,
            @NonNull LinearLayout llMainTabAnswer, @NonNull LinearLayout llMainTabHome,
            @NonNull LinearLayout llMainTabImage, @NonNull LinearLayout llMainTabPerson,
            @NonNull LinearLayout llMainTabVideo, @NonNull LinearLayout lyTabView,
            @NonNull TextView tvMainTabAnswer, @NonNull TextView tvMainTabHome,
            @NonNull TextView tvMainTabImage, @NonNull TextView tvMainTabPerson,
            @NonNull TextView tvMainTabVideo) {
        this.rootView = rootView;
        this.flFragmentContainer = flFragmentContainer;
        this.ivMainTabAnswer = ivMainTabAnswer;
        this.ivMainTabHome = ivMainTabHome;
        this.ivMainTabImage = ivMainTabImage;
        this.ivMainTabPerson = ivMainTabPerson;
        this.ivMainTabVideo = ivMainTabVideo;
        this.llMainTabAnswer = llMainTabAnswer;
        this.llMainTabHome = llMainTabHome;
        this.llMainTabImage = llMainTabImage;
        this.llMainTabPerson = llMainTabPerson;
        this.llMainTabVideo = llMainTabVideo;
        this.lyTabView = lyTabView;
        this.tvMainTabAnswer = tvMainTabAnswer;
        this.tvMainTabHome = tvMainTabHome;
        this.tvMainTabImage = tvMainTabImage;
        this.tvMainTabPerson = tvMainTabPerson;
        this.tvMainTabVideo = tvMainTabVideo;
    }

    /**
     * Overrides the ViewBinding method with the narrower ConstraintLayout return type, so callers
     * can use layout-specific methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root comes back detached for the caller to
        // place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns this layout's root rather than the parent. If
        // a parent is given, it still supplies layout params.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            // Runs only for attachToParent true and calls a method on parent, so that case
            // requires a non-null parent.
            parent.addView(root);
        }
        // Both inflate paths converge here, so the missing-view check in bind applies to freshly
        // inflated layouts too.
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Seventeen lookups run in the order written: fl, then the five iv, five ll, ly_tab_view
        // and five tv views. Each stores its ID in id before searching. The first null breaks out
        // of the block with id still set. Example: if every iv and ll view is found but
        // ly_tab_view is absent, the loop exits on the twelfth lookup with id equal to
        // R.id.ly_tab_view, and none of the tv views are searched.
        missingId: {
            id = R.id.fl_fragment_container;
            // The generic lookup takes its target type from this declaration. A view of a
            // different class under the ID throws ClassCastException at the assignment, not the
            // missing-view exception below.
            FrameLayout flFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (flFragmentContainer == null) {
                break missingId;
            }

            id = R.id.iv_main_tab_answer;
            ImageView ivMainTabAnswer = ViewBindings.findChildViewById(rootView, id);
            if (ivMainTabAnswer == null) {
                break missingId;
            }

            id = R.id.iv_main_tab_home;
            ImageView ivMainTabHome = ViewBindings.findChildViewById(rootView, id);
            if (ivMainTabHome == null) {
                break missingId;
            }

            id = R.id.iv_main_tab_image;
            ImageView ivMainTabImage = ViewBindings.findChildViewById(rootView, id);
            if (ivMainTabImage == null) {
                break missingId;
            }

            id = R.id.iv_main_tab_person;
            ImageView ivMainTabPerson = ViewBindings.findChildViewById(rootView, id);
            if (ivMainTabPerson == null) {
                break missingId;
            }

            id = R.id.iv_main_tab_video;
            ImageView ivMainTabVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivMainTabVideo == null) {
                break missingId;
            }

            id = R.id.ll_main_tab_answer;
            LinearLayout llMainTabAnswer = ViewBindings.findChildViewById(rootView, id);
            if (llMainTabAnswer == null) {
                break missingId;
            }

            id = R.id.ll_main_tab_home;
            LinearLayout llMainTabHome = ViewBindings.findChildViewById(rootView, id);
            if (llMainTabHome == null) {
                break missingId;
            }

            id = R.id.ll_main_tab_image;
            LinearLayout llMainTabImage = ViewBindings.findChildViewById(rootView, id);
            if (llMainTabImage == null) {
                break missingId;
            }

            id = R.id.ll_main_tab_person;
            LinearLayout llMainTabPerson = ViewBindings.findChildViewById(rootView, id);
            if (llMainTabPerson == null) {
                break missingId;
            }

            id = R.id.ll_main_tab_video;
            LinearLayout llMainTabVideo = ViewBindings.findChildViewById(rootView, id);
            if (llMainTabVideo == null) {
                break missingId;
            }

            id = R.id.ly_tab_view;
            // A failure here leaves id at R.id.ly_tab_view, so the message names this view even if
            // tv views are also absent.
            LinearLayout lyTabView = ViewBindings.findChildViewById(rootView, id);
            if (lyTabView == null) {
                break missingId;
            }

            id = R.id.tv_main_tab_answer;
            TextView tvMainTabAnswer = ViewBindings.findChildViewById(rootView, id);
            if (tvMainTabAnswer == null) {
                break missingId;
            }

            id = R.id.tv_main_tab_home;
            TextView tvMainTabHome = ViewBindings.findChildViewById(rootView, id);
            if (tvMainTabHome == null) {
                break missingId;
            }

            id = R.id.tv_main_tab_image;
            TextView tvMainTabImage = ViewBindings.findChildViewById(rootView, id);
            if (tvMainTabImage == null) {
                break missingId;
            }

            id = R.id.tv_main_tab_person;
            TextView tvMainTabPerson = ViewBindings.findChildViewById(rootView, id);
            if (tvMainTabPerson == null) {
                break missingId;
            }

            id = R.id.tv_main_tab_video;
            // The last lookup; passing it means all seventeen required children exist, and only
            // the root cast remains.
            TextView tvMainTabVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvMainTabVideo == null) {
                break missingId;
            }

            // rootView is cast, not looked up, so the layout's outermost element must be a
            // ConstraintLayout. Any other root class throws ClassCastException here after all the
            // child checks passed.
            return new ActivityMainBinding((ConstraintLayout) rootView, flFragmentContainer,
                    ivMainTabAnswer, ivMainTabHome, ivMainTabImage, ivMainTabPerson,
                    ivMainTabVideo, llMainTabAnswer, llMainTabHome, llMainTabImage, llMainTabPerson,
                    llMainTabVideo, lyTabView, tvMainTabAnswer, tvMainTabHome, tvMainTabImage,
                    tvMainTabPerson, tvMainTabVideo);
        }
        // Converts the integer ID left in id into its resource name so the error identifies the
        // absent view instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix joined with that resource name by concat.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
