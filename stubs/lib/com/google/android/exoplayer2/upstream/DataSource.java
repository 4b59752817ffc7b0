/*
 * Stand-in for ExoPlayer 2's com.google.android.exoplayer2.upstream.DataSource (the library is not
 * served here). Only its Factory type is named; android.media.MediaPlayer reads the data.
 */
package com.google.android.exoplayer2.upstream;

public interface DataSource {

    interface Factory {
    }
}
