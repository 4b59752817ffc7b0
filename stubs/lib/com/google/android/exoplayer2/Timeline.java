/*
 * Stand-in for ExoPlayer 2's com.google.android.exoplayer2.Timeline (the library is not served
 * here). The app only receives it and reads nothing from it.
 */
package com.google.android.exoplayer2;

public final class Timeline {
}
