/*
 * Stand-in for ExoPlayer 2's com.google.android.exoplayer2.trackselection.TrackSelector (the
 * library is not served here). Accepted by the builder; MediaPlayer picks the tracks.
 */
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
