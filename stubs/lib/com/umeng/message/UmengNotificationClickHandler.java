/*
 * Stand-in for Umeng Push's com.umeng.message.UmengNotificationClickHandler (the SDK is not served
 * here). What a tap on a push notification does; no tap arrives here, so each does nothing.
 */
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {

    public void launchApp(Context context, UMessage msg) {
    }

    public void openActivity(Context context, UMessage msg) {
    }

    public void dealWithCustomAction(Context context, UMessage msg) {
    }

    public void dismissNotification(Context context, UMessage msg) {
    }
}
