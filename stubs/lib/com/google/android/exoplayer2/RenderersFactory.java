/*
 * Stand-in for ExoPlayer 2's com.google.android.exoplayer2.RenderersFactory (the library is not
 * served here). Accepted by the builder; android.media.MediaPlayer does the rendering.
 */
package com.google.android.exoplayer2;

public interface RenderersFactory {
}
