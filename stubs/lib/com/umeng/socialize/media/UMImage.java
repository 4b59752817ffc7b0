/*
 * Stand-in for Umeng Share's com.umeng.socialize.media.UMImage (the SDK is not served here).
 * An image to share, by url.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }

    public String toUrl() {
        return url;
    }
}
