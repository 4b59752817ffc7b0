/*
 * Stand-in for ExoPlayer 2's com.google.android.exoplayer2.video.VideoSize (the library is not
 * served here). The size of the decoded video, for the view's aspect ratio.
 */
package com.google.android.exoplayer2.video;

public final class VideoSize {
    public final int width;
    public final int height;

    public VideoSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
