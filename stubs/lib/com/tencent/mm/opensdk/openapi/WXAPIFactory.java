/*
 * Stand-in for the WeChat OpenSDK's com.tencent.mm.opensdk.openapi.WXAPIFactory (the SDK is not
 * served here), with a plain stand-in for the WeChat app behind IWXAPI:
 * - sendReq(PayReq) starts <package>.wxapi.WXPayEntryActivity, and sendReq(SendAuth.Req) starts
 *   <package>.wxapi.WXEntryActivity, with the request in the intent's extras (both activities are
 *   the app's own).
 * - handleIntent(intent, handler) in those activities answers synchronously through onResp:
 *   a payment is never made here, so PayResp.errCode is -2 (cancelled), unless the test-only
 *   payHook says the order was paid; sign-in always succeeds for the phone's one WeChat account,
 *   with a fresh auth code each time, made from the request's state and a counter
 *   ("wxcode-<state>-<n>"); the stand-in server signs the account in by the code less its counter.
 * - sendReq(WXOpenCustomerServiceChat.Req) is accepted and shows nothing.
 */
package com.tencent.mm.opensdk.openapi;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.concurrent.atomic.AtomicInteger;

public final class WXAPIFactory {

    /** Test-only: decides whether a WeChat payment was paid. */
    public interface PayHook {
        boolean pay(PayReq req);
    }

    /**
     * Test-only hook, null by default: every payment then answers cancelled. Only tests set it
     * (their hook reports the order paid to the stand-in server and returns true).
     */
    public static PayHook payHook;

    private static final AtomicInteger authCount = new AtomicInteger();

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new StandInApi(context);
    }

    private static final class StandInApi implements IWXAPI {
        private final Context context;

        StandInApi(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String appId) {
            return true;
        }

        /** The level the app checks before opening a customer-service chat. */
        @Override
        public int getWXAppSupportAPI() {
            return 671090490;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (req instanceof PayReq) {
                return startEntry(".wxapi.WXPayEntryActivity", req);
            }
            if (req instanceof SendAuth.Req) {
                return startEntry(".wxapi.WXEntryActivity", req);
            }
            return req instanceof WXOpenCustomerServiceChat.Req;
        }

        private boolean startEntry(String activity, BaseReq req) {
            Bundle bundle = new Bundle();
            req.toBundle(bundle);
            Intent intent = new Intent();
            intent.setClassName(context.getPackageName(), context.getPackageName() + activity);
            intent.putExtras(bundle);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                context.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                return false;
            }
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            Bundle bundle = intent == null ? null : intent.getExtras();
            if (bundle == null) {
                return false;
            }
            switch (bundle.getInt("_wxapi_command_type")) {
                case ConstantsAPI.COMMAND_PAY_BY_WX: {
                    PayReq req = new PayReq();
                    req.fromBundle(bundle);
                    PayResp resp = new PayResp();
                    PayHook hook = payHook;
                    resp.errCode = hook != null && hook.pay(req) ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL;
                    handler.onResp(resp);
                    return true;
                }
                case ConstantsAPI.COMMAND_SENDAUTH: {
                    SendAuth.Req req = new SendAuth.Req();
                    req.fromBundle(bundle);
                    SendAuth.Resp resp = new SendAuth.Resp();
                    resp.errCode = BaseResp.ErrCode.ERR_OK;
                    resp.code = "wxcode-" + req.state + "-" + authCount.incrementAndGet();
                    handler.onResp(resp);
                    return true;
                }
                default:
                    return false;
            }
        }
    }
}
