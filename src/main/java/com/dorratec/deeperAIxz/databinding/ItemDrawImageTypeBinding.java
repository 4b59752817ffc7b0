/*
 * Binds the item_draw_image_type layout, whose whole tree is a single TextView. Both the root and
 * tvName point at that one view, so bind performs no child lookup and has no missing-id case.
 */
package com.dorratec.deeperAIxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorratec.deeperAIxz.R;

public final class ItemDrawImageTypeBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * The same TextView object as the root.
     */
    @NonNull
    public final TextView tvName;

    private ItemDrawImageTypeBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDrawImageTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDrawImageTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A null parent with attachToParent set to true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_draw_image_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDrawImageTypeBinding bind(@NonNull View rootView) {
        // An explicit null check gives a NullPointerException labelled "rootView" instead of a
        // failure later inside the cast or the constructor.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the given view is not a TextView.
        TextView tvName = (TextView) rootView;

        return new ItemDrawImageTypeBinding((TextView) rootView, tvName);
    }
}
