/*
 * Stand-in for the WeChat OpenSDK's com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat (the
 * SDK is not served here). Opens a customer-service chat; the stand-in accepts it and shows
 * nothing.
 */
package com.tencent.mm.opensdk.modelbiz;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class WXOpenCustomerServiceChat {

    private WXOpenCustomerServiceChat() {
    }

    public static class Req extends BaseReq {
        public String corpId;
        public String url;

        @Override
        public int getType() {
            return ConstantsAPI.COMMAND_OPEN_CUSTOMER_SERVICE_CHAT;
        }
    }
}
