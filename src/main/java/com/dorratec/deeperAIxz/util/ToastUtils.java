/*
 * Shows short or long toasts with the application context, from any thread. Empty or null messages
 * are ignored. Off the main thread, the toast is posted to a Handler on the main looper, because a
 * toast must be made on a Looper thread.
 */
package com.dorratec.deeperAIxz.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.dorratec.deeperAIxz.app.AssistantDeeperApp;

/**
 * @description: Toast 工具类，使用应用 Context，可在任意线程调用
 */
public class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showShort(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(String msg, int duration) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(AssistantDeeperApp.getContext(), msg, duration).show();
        } else {
            MAIN.post(() -> Toast.makeText(AssistantDeeperApp.getContext(), msg, duration).show());
        }
    }
}
