/*
 * Stand-in for ExoPlayer 2's com.google.android.exoplayer2.upstream.DefaultDataSource (the library
 * is not served here). Only its Factory is used; android.media.MediaPlayer reads the data.
 */
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSource implements DataSource {

    private DefaultDataSource() {
    }

    public static final class Factory implements DataSource.Factory {

        public Factory(Context context) {
        }
    }
}
