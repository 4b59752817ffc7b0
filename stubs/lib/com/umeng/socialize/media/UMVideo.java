/*
 * Stand-in for Umeng Share's com.umeng.socialize.media.UMVideo (the SDK is not served here).
 * A video to share, by url; its title, thumbnail and description are not shown here.
 */
package com.umeng.socialize.media;

public class UMVideo {
    private final String url;

    public UMVideo(String url) {
        this.url = url;
    }

    public String toUrl() {
        return url;
    }

    public void setTitle(String title) {
    }

    public void setThumb(UMImage thumb) {
    }

    public void setDescription(String description) {
    }
}
