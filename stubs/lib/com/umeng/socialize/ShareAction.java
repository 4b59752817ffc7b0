/*
 * Stand-in for Umeng Share's com.umeng.socialize.ShareAction (the SDK is not served here).
 * There is no WeChat here to share to: open() only logs what would be offered.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;

import java.util.Arrays;

public class ShareAction {
    private Object media;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];

    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(UMImage image) {
        media = image;
        return this;
    }

    public ShareAction withMedia(UMVideo video) {
        media = video;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        return this;
    }

    public void open() {
        String url = media instanceof UMImage ? ((UMImage) media).toUrl() : media instanceof UMVideo ? ((UMVideo) media).toUrl() : null;
        Log.i("ShareAction", "share " + url + " to " + Arrays.toString(displayList));
    }
}
