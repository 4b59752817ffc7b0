/*
 * Stand-in for ExoPlayer 2's com.google.android.exoplayer2.ExoPlayer (the library is not served
 * here). A Player that takes a media source.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

public interface ExoPlayer extends Player {

    void setMediaSource(MediaSource mediaSource);
}
