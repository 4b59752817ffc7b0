/*
 * Handles incoming push messages. Custom messages are only logged. Notification messages get the
 * base class handling first, then their extra map is turned into a push bean. A finished-creation
 * type posts a works-library refresh on the default EventBus.
 */
package com.dorratec.deeperAIxz.umeng;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;
import com.dorratec.deeperAIxz.bean.UMengPushBean;
import com.dorratec.deeperAIxz.bean.WorksLibraryRefresh;

import org.greenrobot.eventbus.EventBus;

public class MyUmengMessageHandler extends UmengMessageHandler {

    /**
     * 自定义消息的回调方法
     */
    @Override
    public void dealWithCustomMessage(final Context context, final UMessage msg) {
        Log.i("UMeng_push", msg.custom);
    }

    /**
     * 通知消息的回调方法
     */
    @Override
    public void dealWithNotificationMessage(Context context, UMessage msg) {
        super.dealWithNotificationMessage(context, msg);
        Log.i("UMeng_push", msg.custom);
        // The extras map is written to JSON and read back so its keys map onto the bean's fields
        // by name.
        UMengPushBean bean = new Gson().fromJson(new Gson().toJson(msg.getExtra()), UMengPushBean.class);

        // Only "creationFinish" has an effect: it posts a works-library refresh event. Other types,
        // and extras without a type, are ignored.
        switch (bean.getType() == null ? "" : bean.getType()) {
            case "creationFinish":
                EventBus.getDefault().post(WorksLibraryRefresh.getInstance(true));
                break;
        }

    }
}
