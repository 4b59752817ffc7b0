/*
 * Stand-in for Umeng Share's com.umeng.socialize.PlatformConfig (the SDK is not served here).
 * Takes the WeChat keys; the stand-in shares nowhere, so they are not needed.
 */
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) {
    }
}
