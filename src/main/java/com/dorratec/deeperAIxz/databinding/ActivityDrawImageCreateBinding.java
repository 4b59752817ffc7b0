/*
 * Binds the activity_draw_image_create layout to typed view references. inflate builds the view
 * tree and hands it to bind. bind looks up each required child by ID and only then calls the
 * private constructor, so a finished instance never holds a null field. The view found under the
 * title ID is wrapped in its own LayoutCommonTitleBinding instead of being kept as a plain View.
 * After construction the object holds only final fields, and getRoot returns the outermost
 * CoordinatorLayout.
 */
package com.dorratec.deeperAIxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.deeperAIxz.R;

public final class ActivityDrawImageCreateBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, which narrows the ViewBinding return type to
     * CoordinatorLayout so callers need no cast.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final EditText evDrawText;

    @NonNull
    public final RecyclerView recyclerSize;

    @NonNull
    public final RecyclerView recyclerStyle;

    /**
     * A nested binding rather than a View: bind passes the view found under R.id.title to
     * LayoutCommonTitleBinding.bind, and its children are reached through this object.
     */
    @NonNull
    public final LayoutCommonTitleBinding title;

    @NonNull
    public final TextView tvClear;

    @NonNull
    public final ImageView tvRandomInput;

    @NonNull
    public final TextView tvStyleContent;

    @NonNull
    public final TextView tvTextNum;

    /**
     * Private so that instances come only from bind, which has already rejected every null
     * argument before calling this.
     */
    private ActivityDrawImageCreateBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnSubmit,
            @NonNull EditText evDrawText, @NonNull RecyclerView recyclerSize,
            @NonNull RecyclerView recyclerStyle, @NonNull LayoutCommonTitleBinding title,
            @NonNull TextView tvClear, @NonNull ImageView tvRandomInput,
            @NonNull TextView tvStyleContent, @NonNull TextView tvTextNum) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.evDrawText = evDrawText;
        this.recyclerSize = recyclerSize;
        this.recyclerStyle = recyclerStyle;
        this.title = title;
        this.tvClear = tvClear;
        this.tvRandomInput = tvRandomInput;
        this.tvStyleContent = tvStyleContent;
        this.tvTextNum = tvTextNum;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDrawImageCreateBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the returned root has no parent and
        // the caller must place it in the window or hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDrawImageCreateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attachToParent is true. The parent is still
        // supplied so the inflater can build layout params from it. Attaching separately
        // afterwards keeps the return value the layout root rather than the parent.
        View root = inflater.inflate(R.layout.activity_draw_image_create, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true and dereferences parent, so that combination
            // needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDrawImageCreateBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its resource ID in id before searching. When a null check breaks out of
        // this labelled block, id still names the view that was absent, and the code after the
        // block reports it. Example: if btn_submit and ev_draw_text are found but recycler_size is
        // not, id equals R.id.recycler_size on exit, and the later views are never searched.
        missingId: {
            id = R.id.btn_submit;
            // The generic result is cast to Button at this assignment. A view of another class
            // under this ID therefore throws ClassCastException instead of reaching the missing-ID
            // report.
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.ev_draw_text;
            EditText evDrawText = ViewBindings.findChildViewById(rootView, id);
            if (evDrawText == null) {
                break missingId;
            }

            id = R.id.recycler_size;
            RecyclerView recyclerSize = ViewBindings.findChildViewById(rootView, id);
            if (recyclerSize == null) {
                break missingId;
            }

            id = R.id.recycler_style;
            RecyclerView recyclerStyle = ViewBindings.findChildViewById(rootView, id);
            if (recyclerStyle == null) {
                break missingId;
            }

            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // Runs only after title is known to be non-null. The nested binding is created here,
            // before the later lookups, and is passed to the constructor in place of the raw view.
            LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);

            id = R.id.tv_clear;
            TextView tvClear = ViewBindings.findChildViewById(rootView, id);
            if (tvClear == null) {
                break missingId;
            }

            id = R.id.tv_random_input;
            ImageView tvRandomInput = ViewBindings.findChildViewById(rootView, id);
            if (tvRandomInput == null) {
                break missingId;
            }

            id = R.id.tv_style_content;
            TextView tvStyleContent = ViewBindings.findChildViewById(rootView, id);
            if (tvStyleContent == null) {
                break missingId;
            }

            id = R.id.tv_text_num;
            TextView tvTextNum = ViewBindings.findChildViewById(rootView, id);
            if (tvTextNum == null) {
                break missingId;
            }

            // The root itself is cast, not looked up. If the layout's outermost view is not a
            // CoordinatorLayout, this throws ClassCastException even after every child was found.
            return new ActivityDrawImageCreateBinding((CoordinatorLayout) rootView, btnSubmit,
                    evDrawText, recyclerSize, recyclerStyle, binding_title, tvClear, tvRandomInput,
                    tvStyleContent, tvTextNum);
        }
        // getResourceName converts the numeric ID left in id into its readable resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
