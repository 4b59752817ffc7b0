/*
 * Stand-in for ExoPlayer 2's com.google.android.exoplayer2.source.DefaultMediaSourceFactory (the
 * library is not served here). Makes progressive sources.
 */
package com.google.android.exoplayer2.source;

import android.content.Context;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.DefaultDataSource;

public final class DefaultMediaSourceFactory implements MediaSource.Factory {
    private final ProgressiveMediaSource.Factory progressive;

    public DefaultMediaSourceFactory(Context context) {
        progressive = new ProgressiveMediaSource.Factory(new DefaultDataSource.Factory(context));
    }

    @Override
    public MediaSource createMediaSource(MediaItem mediaItem) {
        return progressive.createMediaSource(mediaItem);
    }
}
