/*
 * Stand-in for XPopup's com.lxj.xpopup.core.BasePopupView (the library is not served here).
 * A popup is a full-window shadow (this FrameLayout) holding the app's layout, shown in an
 * android.app.Dialog. show() and dismiss() may be called from any thread; they run on the main
 * looper.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {

    /** Set by XPopup.Builder.asCustom. */
    public PopupInfo popupInfo = new PopupInfo();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Dialog dialog;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The app's layout, inflated into the popup before onCreate. */
    protected abstract int getImplLayoutId();

    /** Where the app's layout sits in the window; given by the center, bottom and drawer kinds. */
    abstract FrameLayout.LayoutParams getImplLayoutParams(ViewGroup.LayoutParams xmlParams);

    /** Runs once per instance, after the layout is inflated and before the popup is first visible. */
    protected void onCreate() {
    }

    /** Runs after every dismissal. */
    protected void onDismiss() {
    }

    public BasePopupView show() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(this::show);
            return this;
        }
        Activity activity = findActivity(getContext());
        if (showing || (activity != null && (activity.isFinishing() || activity.isDestroyed()))) {
            return this;
        }
        if (!created) {
            View implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            // Taps inside the popup are kept from reaching the shadow behind it.
            implView.setClickable(true);
            addView(implView, getImplLayoutParams(implView.getLayoutParams()));
            setBackgroundColor(0x80000000);
            setOnClickListener(v -> {
                if (popupInfo.isDismissOnTouchOutside) {
                    dismiss();
                }
            });
            onCreate();
            created = true;
        }
        if (dialog == null) {
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar) {
                @Override
                public void onBackPressed() {
                    if (popupInfo.isDismissOnBackPressed) {
                        BasePopupView.this.dismiss();
                    }
                }
            };
            dialog.setCancelable(false);
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
            dialog.setContentView(this);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        }
        showing = true;
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(this::dismiss);
            return;
        }
        if (!showing) {
            return;
        }
        showing = false;
        dialog.dismiss();
        if (popupInfo.isDestroyOnDismiss) {
            dialog = null;
        }
        onDismiss();
    }

    /** Screen size in pixels, for the kinds that size a match_parent layout. */
    int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    int getScreenHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
