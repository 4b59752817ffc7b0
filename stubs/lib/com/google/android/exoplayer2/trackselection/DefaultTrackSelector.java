/*
 * Stand-in for ExoPlayer 2's com.google.android.exoplayer2.trackselection.DefaultTrackSelector
 * (the library is not served here). Accepted by the builder; MediaPlayer picks the tracks.
 */
package com.google.android.exoplayer2.trackselection;

import android.content.Context;

public class DefaultTrackSelector extends TrackSelector {

    public DefaultTrackSelector(Context context) {
    }
}
