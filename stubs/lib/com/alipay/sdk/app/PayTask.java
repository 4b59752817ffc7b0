/*
 * Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (the SDK is not served here).
 * No payment is made here: payV2 answers resultStatus "6001" (cancelled), unless the test-only
 * payHook says the order was paid ("9000").
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** Test-only: decides whether an Alipay payment was paid. */
    public interface PayHook {
        boolean pay(String orderInfo);
    }

    /**
     * Test-only hook, null by default: every payment then answers cancelled. Only tests set it
     * (their hook reports the order paid to the stand-in server and returns true).
     */
    public static PayHook payHook;

    public PayTask(Activity activity) {
    }

    /** Answers at once; callers run it on a worker thread, as the real flow waits for the user. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        PayHook hook = payHook;
        boolean paid = hook != null && hook.pay(orderInfo);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        return result;
    }
}
