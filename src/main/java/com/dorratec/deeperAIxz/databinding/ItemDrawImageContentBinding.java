/*
 * Binds the item_draw_image_content layout, a CardView wrapping one ImageView, to typed fields.
 * inflate builds the view and passes it to bind. bind finds the single image child or throws
 * naming it, then wraps root and image in a holder.
 */
package com.dorratec.deeperAIxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.deeperAIxz.R;

public final class ItemDrawImageContentBinding implements ViewBinding {
    /**
     * Top CardView of the item; getRoot returns it unchanged.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView imgBg;

    private ItemDrawImageContentBinding(@NonNull CardView rootView, @NonNull ImageView imgBg) {
        this.rootView = rootView;
        this.imgBg = imgBg;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDrawImageContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDrawImageContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // LayoutParams come from the parent when one is given. Attachment is done separately by
        // addView, which fails with NullPointerException on a null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_draw_image_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDrawImageContentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // img_bg is the only required child, so any failure in this method names img_bg.
            id = R.id.img_bg;
            ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
            if (imgBg == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a CardView.
            return new ItemDrawImageContentBinding((CardView) rootView, imgBg);
        }
        // Reached only after the break, with id still set to R.id.img_bg.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
