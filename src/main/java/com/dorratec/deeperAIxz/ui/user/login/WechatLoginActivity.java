/*
 * Starts a WeChat OAuth request from a login button that is gated on the agreement checkbox. Two
 * links open the user agreement and privacy policy pages in WebViewActivity. The request carries
 * the userinfo scope and a fixed state string. The result is handled outside this screen, which
 * only waits for a FragmentPersonRefresh event with login set before closing itself.
 */
package com.dorratec.deeperAIxz.ui.user.login;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.base.SimpleActivity;
import com.dorratec.deeperAIxz.bean.FragmentPersonRefresh;
import com.dorratec.deeperAIxz.databinding.ActivityWechatLoginBinding;
import com.dorratec.deeperAIxz.http.HttpApi;
import com.dorratec.deeperAIxz.ui.common.web.WebViewActivity;
import com.dorratec.deeperAIxz.util.ActivityUtility;
import com.dorratec.deeperAIxz.util.Params;
import com.dorratec.deeperAIxz.util.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 微信登录。The auth code comes back in wxapi.WXEntryActivity, which logs in and posts
 * FragmentPersonRefresh(true); this screen closes on that event.
 */
public class WechatLoginActivity extends SimpleActivity {

    private ActivityWechatLoginBinding ui;
    private IWXAPI api;

    @Override
    public ViewBinding getLayout() {
        return ui = ActivityWechatLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // Created before the click listeners are attached, so the login button has an API instance
        // to send the request through.
        api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", false);
        ui.imgBack.setOnClickListener(view -> onBackPressed());
        ui.tvYhxy.setOnClickListener(view -> {
            Params params = new Params(WebViewActivity.KEY_LOAD_TITLE, "用户协议");
            // The page is chosen by the suffix appended to the shared protocol URL; the title
            // extra only sets the header text.
            params.put(WebViewActivity.KEY_LOAD_URL, HttpApi.DRAW_PUBLIC_PROTOCOL + "yhxy");
            ActivityUtility.switchTo(mContext, WebViewActivity.class, params);
        });
        ui.tvYszc.setOnClickListener(view -> {
            Params params = new Params(WebViewActivity.KEY_LOAD_TITLE, "隐私政策");
            params.put(WebViewActivity.KEY_LOAD_URL, HttpApi.DRAW_PUBLIC_PROTOCOL + "yszc");
            ActivityUtility.switchTo(mContext, WebViewActivity.class, params);
        });
        ui.btnLogin.setOnClickListener(view -> {
            // Nothing is sent to WeChat until the agreement box is checked; the toast tells the
            // user why.
            if (!ui.chxAgree.isChecked()) {
                ToastUtils.showShort(getString(R.string.login_privacy_policy_tips));
                return;
            }
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_login";
            api.sendReq(req);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventBus(FragmentPersonRefresh event) {
        // Events with login false leave the screen open.
        if (event.login) {
            finish();
        }
    }
}
