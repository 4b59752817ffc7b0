/*
 * Stand-in for ExoPlayer 2's com.google.android.exoplayer2.source.DefaultMediaSourceFactory (the
 * library is not served here). The player's builder takes it and does not use it: the app sets
 * its media source itself.
 */
package com.google.android.exoplayer2.source;

import android.content.Context;

public final class DefaultMediaSourceFactory implements MediaSource.Factory {

    public DefaultMediaSourceFactory(Context context) {
    }
}
