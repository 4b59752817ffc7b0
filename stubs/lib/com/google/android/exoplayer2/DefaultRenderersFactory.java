/*
 * Stand-in for ExoPlayer 2's com.google.android.exoplayer2.DefaultRenderersFactory (the library is
 * not served here). Accepted by the builder; android.media.MediaPlayer does the rendering.
 */
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory implements RenderersFactory {

    public DefaultRenderersFactory(Context context) {
    }
}
