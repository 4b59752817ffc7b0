package com.dorratec.deeperAIxz.app;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.lzy.okgo.OkGo;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.socialize.PlatformConfig;
import com.dorratec.deeperAIxz.bean.SettingConfigBean;
import com.dorratec.deeperAIxz.http.HttpApi;
import com.dorratec.deeperAIxz.umeng.ForegroundUtil;
import com.dorratec.deeperAIxz.umeng.MyUmengMessageHandler;
import com.dorratec.deeperAIxz.umeng.MyUmengNotificationClickHandler;
import com.dorratec.deeperAIxz.util.Utils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The application: keeps the app context for code without one, sets up OkGo for HttpUtils and
 * holds the settings loaded on the home page. Umeng starts only after the user has accepted the
 * agreement (initUmeng, called by MainActivity). Nothing in onCreate goes to the network.
 */
public class AssistantDeeperApp extends Application {

    private static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";

    private static AssistantDeeperApp instance;

    /**
     * Never null: until HomeFragment loads the real settings, a default one (PPT switch off).
     */
    private static SettingConfigBean settingConfigBean = new SettingConfigBean();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        initOkGo();
    }

    public static Context getContext() {
        return instance;
    }

    /**
     * OkGo's client carries no header interceptor: HttpUtils sets the headers of each request
     * itself (the PPT service gets only its token, and the device header can be left out).
     */
    private void initOkGo() {
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(HttpApi.TIME_OUT_MILLISECONDS, TimeUnit.MILLISECONDS)
                .writeTimeout(HttpApi.TIME_OUT_MILLISECONDS, TimeUnit.MILLISECONDS)
                .connectTimeout(HttpApi.TIME_OUT_MILLISECONDS, TimeUnit.MILLISECONDS)
                .build();
        OkGo.getInstance().init(this).setOkHttpClient(client);
    }

    /**
     * 友盟初始化: push (its handlers, the foreground flag they rely on, and the device's
     * registration) and WeChat share. Runs once the privacy agreement is accepted.
     */
    public static void initUmeng() {
        // Only preInit: the app sends Umeng no statistics. Push and share are started below.
        UMConfigure.preInit(instance, UMENG_APP_KEY, Utils.getChannel());
        ForegroundUtil.init(instance);
        PushAgent pushAgent = PushAgent.getInstance(instance);
        pushAgent.setMessageHandler(new MyUmengMessageHandler());
        pushAgent.setNotificationClickHandler(new MyUmengNotificationClickHandler());
        pushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                Log.i("UMeng_push", "deviceToken: " + deviceToken);
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                Log.e("UMeng_push", "register failed: " + errCode + " " + errDesc);
            }
        });
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
    }

    public static SettingConfigBean getSettingConfigBean() {
        return settingConfigBean;
    }

    public static void setSettingConfigBean(SettingConfigBean bean) {
        settingConfigBean = bean;
    }
}
