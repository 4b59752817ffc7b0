/*
 * Stand-in for ExoPlayer 2's com.google.android.exoplayer2.PlaybackException (the library is not
 * served here). Why playback failed.
 */
package com.google.android.exoplayer2;

public class PlaybackException extends Exception {

    public PlaybackException(String message, Throwable cause) {
        super(message, cause);
    }
}
