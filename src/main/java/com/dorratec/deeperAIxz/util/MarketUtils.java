package com.dorratec.deeperAIxz.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * @description: 跳转应用商店
 */
public class MarketUtils {

    private static volatile MarketUtils tools;

    private MarketUtils() {
    }

    public static MarketUtils getTools() {
        if (tools == null) {
            synchronized (MarketUtils.class) {
                if (tools == null) {
                    tools = new MarketUtils();
                }
            }
        }
        return tools;
    }

    /**
     * 打开本应用的商店详情页
     */
    public void startMarket(Context context) {
        startMarket(context, context.getPackageName());
    }

    /**
     * 打开 packageName 的商店详情页（market://details?id=...）
     */
    public void startMarket(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK; without it, Android throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("未找到应用商店");
        }
    }
}
