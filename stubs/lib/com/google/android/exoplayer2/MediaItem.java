/*
 * Stand-in for ExoPlayer 2's com.google.android.exoplayer2.MediaItem (the library is not served
 * here). The address of one piece of media.
 */
package com.google.android.exoplayer2;

import android.net.Uri;

public final class MediaItem {
    public final Uri uri;

    private MediaItem(Uri uri) {
        this.uri = uri;
    }

    public static MediaItem fromUri(Uri uri) {
        return new MediaItem(uri);
    }
}
