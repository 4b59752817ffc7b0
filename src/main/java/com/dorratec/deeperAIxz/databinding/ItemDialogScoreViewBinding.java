/*
 * Binds the item_dialog_score_view layout, a LinearLayout with a name TextView and a value
 * TextView, to typed fields. inflate creates the tree, optionally adds it to a parent, then
 * delegates to bind. bind resolves both children in a fixed order, returns a holder of final
 * references, or throws naming the first child it could not find.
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

public final class ItemDialogScoreViewBinding implements ViewBinding {
    /**
     * Root LinearLayout; getRoot returns the same reference each time.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSubjectValue;

    private ItemDialogScoreViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
            @NonNull TextView tvSubjectValue) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvSubjectValue = tvSubjectValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogScoreViewBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload leaves the view detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogScoreViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so the root is added at most once, by the addView below.
        // A true attachToParent with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.item_dialog_score_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogScoreViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The lookup order is tv_name then tv_subject_value, and id tracks whichever is being
            // tried.
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_subject_value;
            TextView tvSubjectValue = ViewBindings.findChildViewById(rootView, id);
            if (tvSubjectValue == null) {
                // If tv_name resolves but tv_subject_value does not, control leaves the block with
                // id equal to R.id.tv_subject_value, and that name goes into the exception.
                break missingId;
            }

            // Throws ClassCastException when the supplied root is not a LinearLayout.
            return new ItemDialogScoreViewBinding((LinearLayout) rootView, tvName, tvSubjectValue);
        }
        // Reached only through a break, so id always names the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
