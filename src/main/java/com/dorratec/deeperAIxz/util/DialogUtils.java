/*
 * Shows and hides one shared progress dialog. Both calls move to the main thread through
 * ActivityUtility.runOnMain. showProgress finds an activity from the given context; if the dialog
 * already showing belongs to that activity, it only swaps the message, and otherwise it dismisses
 * that dialog and builds a new one. The static field holds the current dialog until dismiss clears
 * it.
 */
package com.dorratec.deeperAIxz.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * @description: 全局加载框（同一时间只有一个），可在任意线程调用，重复隐藏无副作用
 */
public class DialogUtils {

    private static ProgressDialog mProgressDialog;

    public static void showProgress(Context context) {
        showProgress(context, "加载中...");
    }

    public static void showProgress(Context context, String text) {
        ActivityUtility.runOnMain(() -> {
            Activity activity = ActivityUtility.findActivity(context);
            // A dialog needs an activity window; a finished activity has none.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                // A dialog showing over a different activity is closed first, so only one dialog
                // exists at a time.
                if (mProgressDialog.getOwnerActivity() == activity) {
                    mProgressDialog.setMessage(text);
                    return;
                }
                dismiss();
            }
            mProgressDialog = new ProgressDialog(activity);
            mProgressDialog.setOwnerActivity(activity);
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setMessage(text);
            mProgressDialog.show();
        });
    }

    public static void hideProgress() {
        ActivityUtility.runOnMain(DialogUtils::dismiss);
    }

    private static void dismiss() {
        if (mProgressDialog != null) {
            Activity owner = mProgressDialog.getOwnerActivity();
            // A dialog whose owner is already destroyed is forgotten rather than dismissed. The
            // field is cleared either way, so a second hide does nothing.
            if (mProgressDialog.isShowing() && owner != null && !owner.isDestroyed()) {
                mProgressDialog.dismiss();
            }
            mProgressDialog = null;
        }
    }
}
