/*
 * Stand-in for Umeng Share's com.umeng.socialize.media.UMVideo (the SDK is not served here).
 * A video to share, by url, with a title, a thumbnail and a description.
 */
package com.umeng.socialize.media;

public class UMVideo {
    private final String url;
    private String title;
    private UMImage thumb;
    private String description;

    public UMVideo(String url) {
        this.url = url;
    }

    public String toUrl() {
        return url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
