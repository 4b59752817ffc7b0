/*
 * Keeps one lazily created instance whose init builds the WeChat API handle and registers the app
 * id; calling init again replaces the handle.
 */
package com.dorratec.deeperAIxz.util;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信注册
 */
public class WeChatPayInstance {

    private static WeChatPayInstance mInstance;

    private IWXAPI api;

    private WeChatPayInstance() {
    }

    public static WeChatPayInstance getInstance() {
        // The outer check skips the lock once the instance exists; the inner one stops two threads
        // that both saw null from each building one.
        if (mInstance == null) {
            synchronized (WeChatPayInstance.class) {
                if (mInstance == null) {
                    mInstance = new WeChatPayInstance();
                }
            }
        }
        return mInstance;
    }

    /**
     * Registers the app with WeChat, so later sign-in and pay requests are accepted.
     */
    public void init(Context context, String appId) {
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId, true);
        api.registerApp(appId);
    }
}
