/*
 * Stand-in for the WeChat OpenSDK's com.tencent.mm.opensdk.constants.ConstantsAPI (the SDK is not
 * served here). The request/response type numbers.
 */
package com.tencent.mm.opensdk.constants;

public final class ConstantsAPI {
    public static final int COMMAND_SENDAUTH = 1;
    public static final int COMMAND_PAY_BY_WX = 5;
    public static final int COMMAND_OPEN_CUSTOMER_SERVICE_CHAT = 37;

    private ConstantsAPI() {
    }
}
