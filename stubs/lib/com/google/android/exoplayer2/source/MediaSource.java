/*
 * Stand-in for ExoPlayer 2's com.google.android.exoplayer2.source.MediaSource (the library is not
 * served here). Where the player reads the media from.
 */
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;

public interface MediaSource {

    MediaItem getMediaItem();

    /** What the player's builder takes; ProgressiveMediaSource.Factory makes the sources. */
    interface Factory {
    }
}
