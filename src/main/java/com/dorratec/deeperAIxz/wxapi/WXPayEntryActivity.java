/*
 * Receives WeChat SDK callbacks for payment. onCreate and onNewIntent hand the launching intent to
 * an IWXAPI built with this activity as its context, and the SDK then calls onResp on this
 * handler. onResp posts the response's errCode on the default EventBus and closes the screen, so
 * the activity stays open for only one callback.
 */
package com.dorratec.deeperAIxz.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dorratec.deeperAIxz.bean.WxPayResultBean;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付回调。The pay result goes to the VIP pages as WxPayResultBean(errCode):
 * 0 paid, -1 failed, -2 cancelled.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls return this callback rather
        // than the one that first opened the screen.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * Requests coming from WeChat are ignored; only responses matter here.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        EventBus.getDefault().post(WxPayResultBean.getInstance(resp.errCode));
        finish();
    }
}
