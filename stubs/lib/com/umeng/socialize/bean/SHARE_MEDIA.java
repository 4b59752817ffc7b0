/*
 * Stand-in for Umeng Share's com.umeng.socialize.bean.SHARE_MEDIA (the SDK is not served here).
 * The share targets the app offers.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE
}
