/*
 * Reacts to taps on push notifications. launchApp parses the message extras into a push bean, then
 * parses that bean's data string into a second object. It starts the app's launch intent in a new
 * task and attaches the id from the data as an extra when the type is a finished creation. The
 * other click callbacks have empty bodies.
 */
package com.dorratec.deeperAIxz.umeng;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.dorratec.deeperAIxz.bean.UMengPushBean;

public class MyUmengNotificationClickHandler extends UmengNotificationClickHandler {
    /**
     * 通知消息展示后，点击通知，自动打开应用时候的回调
     */
    @Override
    public void launchApp(Context context, UMessage uMessage) {
        Log.i("UMeng_push", uMessage.custom);
        // Uses the same extras-to-JSON-to-bean round trip as the message handler, so both read the
        // same keys.
        UMengPushBean bean = new Gson().fromJson(new Gson().toJson(uMessage.getExtra()), UMengPushBean.class);
        // data holds a JSON string inside the extras and needs a second parse. This runs for every
        // type, before the switch.
        UMengPushBean.PushExtraBean extraBean = new Gson().fromJson(bean.getData(), UMengPushBean.PushExtraBean.class);

        // The app's launch intent, as a tap on the launcher icon: it opens the app, or brings its
        // task forward when it is already running.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setFlags replaces any flags the launch intent carried. NEW_TASK lets the intent start
        // from a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        switch (bean.getType() == null ? "" : bean.getType()) {
            case "creationFinish":
                intent.putExtra("param_bean", extraBean.getId());
                break;
        }
        context.startActivity(intent);
    }

    private void activity2SomeOther(Context context, Class target, UMengPushBean bean, Intent intent) {
    }


    /**
     * 自定义消息的回调方法
     */
    @Override
    public void dealWithCustomAction(Context context, UMessage msg) {
    }

    @Override
    public void openActivity(Context context, UMessage uMessage) {
    }

    @Override
    public void dismissNotification(Context context, UMessage msg) {
    }
}
