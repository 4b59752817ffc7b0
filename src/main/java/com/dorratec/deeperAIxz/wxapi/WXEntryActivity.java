/*
 * Receives WeChat's answers: onCreate and onNewIntent pass the launching intent to the SDK, which
 * calls back onResp. A successful sign-in answer starts a login request; on success the token, the
 * login flag and the user data are stored, an event is posted and the screen closes. Every other
 * answer shows a toast for its error code, or nothing for a successful answer of another kind, and
 * closes at once.
 */
package com.dorratec.deeperAIxz.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.bean.FragmentPersonRefresh;
import com.dorratec.deeperAIxz.bean.UserInfoBean;
import com.dorratec.deeperAIxz.http.HttpApi;
import com.dorratec.deeperAIxz.http.HttpListener;
import com.dorratec.deeperAIxz.http.HttpUtils;
import com.dorratec.deeperAIxz.util.CommonUtils;
import com.dorratec.deeperAIxz.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.model.HttpParams;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信回调（登录）。An auth code is exchanged at WX_LOGIN for the token and the user; the login
 * screen closes on the FragmentPersonRefresh(true) posted here.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // handleIntent reads the intent and calls back onReq or onResp on this activity.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current when this running activity is launched again.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // Only a sign-in answer starts login; any other successful answer falls through to
                // finish with no toast.
                if (resp instanceof SendAuth.Resp) {
                    login(((SendAuth.Resp) resp).code);
                    // return skips the finish below, so the screen stays open until the login
                    // request ends.
                    return;
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                ToastUtils.showShort(getString(R.string.errcode_cancel));
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                ToastUtils.showShort(getString(R.string.errcode_deny));
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                ToastUtils.showShort(getString(R.string.errcode_unsupported));
                break;
            default:
                ToastUtils.showShort(getString(R.string.errcode_unknown));
                break;
        }
        finish();
    }

    private void login(String code) {
        HttpParams params = new HttpParams();
        params.put("code", code);
        HttpUtils.getInstance().post(this, HttpApi.WX_LOGIN, params, "正在登录...", new HttpListener() {
            @Override
            public void onSuccess(String json) {
                // json must be an object with a token field; the same text is read again as
                // UserInfoBean below.
                JsonObject data = JsonParser.parseString(json).getAsJsonObject();
                CommonUtils.put("system_user_login_token", data.get("token").getAsString());
                CommonUtils.put("system_user_login_is_login", true);
                CommonUtils.setLoginData(WXEntryActivity.this, new Gson().fromJson(json, UserInfoBean.class));
                // Posted only after the login data is stored, so receivers of the event already
                // see the user as logged in.
                EventBus.getDefault().post(FragmentPersonRefresh.getInstance(true));
                finish();
            }

            @Override
            public void onFailed(String errorMsg) {
                ToastUtils.showShort(errorMsg);
                // The screen closes on failure as well, after the server's message is shown.
                finish();
            }
        });
    }
}
