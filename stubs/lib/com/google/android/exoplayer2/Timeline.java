/*
 * Stand-in for ExoPlayer 2's com.google.android.exoplayer2.Timeline (the library is not served
 * here). The app only receives it; it holds the media's duration.
 */
package com.google.android.exoplayer2;

public final class Timeline {
    public static final Timeline EMPTY = new Timeline(0);

    private final long durationMs;

    public Timeline(long durationMs) {
        this.durationMs = durationMs;
    }

    public boolean isEmpty() {
        return this == EMPTY;
    }

    public long getDurationMs() {
        return durationMs;
    }
}
