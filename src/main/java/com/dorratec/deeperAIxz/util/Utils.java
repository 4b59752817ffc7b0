/*
 * Gathers the device and app facts sent with HTTP requests: a channel name read from the manifest
 * meta-data, a maker-and-model string, an app user agent, and an ordered map of device fields.
 * Every method except getManufacturerAndModel reads from a Context; getChannel and getAppUserAgent
 * take the application's context from AssistantDeeperApp, and getAndroidIdHeader reuses getChannel
 * for its channel field.
 */
package com.dorratec.deeperAIxz.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.dorratec.deeperAIxz.app.AssistantDeeperApp;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * @description: 请求头所需的设备与应用信息
 */
public class Utils {

    /**
     * 渠道：清单 meta-data UMENG_CHANNEL，没有配置时为 official
     */
    public static String getChannel() {
        Context context = AssistantDeeperApp.getContext();
        try {
            // GET_META_DATA is needed, otherwise info.metaData is left unfilled and the manifest
            // value is never seen.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object channel = info.metaData.get("UMENG_CHANNEL");
                // toString is used because a numeric meta-data value comes back as a number, not a
                // String; an empty value falls through to the default.
                if (channel != null && !TextUtils.isEmpty(channel.toString())) {
                    return channel.toString();
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // Reached when the key is missing or empty, when there is no meta-data at all, or when the
        // package lookup fails.
        return "official";
    }

    /**
     * 厂商 + 型号，例如 "Xiaomi 2201123C"
     */
    public static String getManufacturerAndModel() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * 应用 UA，例如 "com.dorratec.deeperAIxz/1.0.0 (Android 14; Pixel 7)"
     */
    public static String getAppUserAgent() {
        Context context = AssistantDeeperApp.getContext();
        return context.getPackageName() + "/" + AppVersionUtils.getAppVersionName(context)
                + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }

    /**
     * 设备信息，由调用方转为 JSON 后 Base64 放进 device 请求头
     */
    public static Map<String, Object> getAndroidIdHeader(Context context) {
        // LinkedHashMap keeps insertion order, so JSON built from it lists the fields in the order
        // below.
        Map<String, Object> map = new LinkedHashMap<>();
        // ANDROID_ID can come back null; it is then stored as an empty string, so the key is
        // always present.
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        map.put("androidId", androidId == null ? "" : androidId);
        map.put("brand", Build.BRAND);
        map.put("manufacturer", Build.MANUFACTURER);
        map.put("model", Build.MODEL);
        map.put("osVersion", Build.VERSION.RELEASE);
        // Stored as an int, so it serializes as a JSON number, unlike the text fields around it.
        map.put("sdkInt", Build.VERSION.SDK_INT);
        map.put("packageName", context.getPackageName());
        map.put("versionName", AppVersionUtils.getAppVersionName(context));
        map.put("versionCode", AppVersionUtils.getAppVersionCode(context));
        map.put("channel", getChannel());
        return map;
    }
}
