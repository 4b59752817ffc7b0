/*
 * Stand-in for ExoPlayer 2's com.google.android.exoplayer2.SimpleExoPlayer (the library is not
 * served here). Plays one media source through android.media.MediaPlayer into the SurfaceView of
 * the StyledPlayerView it is set on. Listener events are posted to the main looper, so listeners
 * added right after prepare() get them: BUFFERING, then READY with the timeline, then
 * onIsPlayingChanged(true) when play-when-ready is set; on failure onPlayerError; at the end
 * ENDED. prepare() without a media source ends at once (ENDED).
 */
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The builder drops the renderers factory, media source factory and track selector, unlike
 * ExoPlayer, which uses them to build renderers, turn MediaItems into sources and choose tracks.
 */
public class SimpleExoPlayer implements ExoPlayer {
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private MediaSource mediaSource;
    private MediaPlayer mediaPlayer;
    private SurfaceHolder surfaceHolder;
    private boolean playWhenReady;
    private boolean prepared;
    private boolean playing;
    private boolean released;
    private int playbackState = STATE_IDLE;

    private final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(@NonNull SurfaceHolder holder) {
            if (mediaPlayer != null) {
                mediaPlayer.setDisplay(holder);
            }
        }

        @Override
        public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
            if (mediaPlayer != null) {
                mediaPlayer.setDisplay(null);
            }
        }
    };

    private SimpleExoPlayer(Context context) {
        this.context = context;
    }

    public static final class Builder {
        private final Context context;

        public Builder(Context context, RenderersFactory renderersFactory) {
            this.context = context;
        }

        public Builder setMediaSourceFactory(MediaSource.Factory mediaSourceFactory) {
            return this;
        }

        public Builder setTrackSelector(TrackSelector trackSelector) {
            return this;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer(context);
        }
    }

    @Override
    public void addListener(Listener listener) {
        listeners.addIfAbsent(listener);
    }

    @Override
    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void setMediaSource(MediaSource mediaSource) {
        // The source is only stored: once prepare() has made a MediaPlayer, a later source is
        // never loaded, unlike ExoPlayer, where setting a source replaces the playlist at any
        // time.
        this.mediaSource = mediaSource;
    }

    @Override
    public void prepare() {
        // After an error the MediaPlayer stays set, so this returns and a second prepare() does
        // not retry, unlike ExoPlayer, where calling prepare() from the idle error state reloads
        // the media.
        if (released || mediaPlayer != null) {
            return;
        }
        if (mediaSource == null) {
            mainHandler.post(() -> setPlaybackState(STATE_ENDED));
            return;
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> onPrepared());
        mediaPlayer.setOnCompletionListener(mp -> {
            setPlaying(false);
            setPlaybackState(STATE_ENDED);
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            fail(new PlaybackException("MediaPlayer error " + what + "/" + extra, null));
            return true;
        });
        mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> {
            for (Listener listener : listeners) {
                listener.onVideoSizeChanged(new VideoSize(width, height));
            }
        });
        attachSurface();
        mainHandler.post(() -> setPlaybackState(STATE_BUFFERING));
        try {
            mediaPlayer.setDataSource(context, mediaSource.getMediaItem().uri);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            mainHandler.post(() -> fail(new PlaybackException(e.getMessage(), e)));
        }
    }

    private void onPrepared() {
        prepared = true;
        setPlaybackState(STATE_READY);
        Timeline timeline = new Timeline();
        for (Listener listener : listeners) {
            listener.onTimelineChanged(timeline, TIMELINE_CHANGE_REASON_SOURCE_UPDATE);
        }
        if (playWhenReady) {
            mediaPlayer.start();
            setPlaying(true);
        }
    }

    private void fail(PlaybackException error) {
        if (released) {
            return;
        }
        setPlaying(false);
        setPlaybackState(STATE_IDLE);
        for (Listener listener : listeners) {
            listener.onPlayerError(error);
        }
    }

    private void setPlaybackState(int state) {
        if (released || playbackState == state) {
            return;
        }
        playbackState = state;
        for (Listener listener : listeners) {
            listener.onPlaybackStateChanged(state);
        }
    }

    private void setPlaying(boolean isPlaying) {
        if (released || playing == isPlaying) {
            return;
        }
        playing = isPlaying;
        for (Listener listener : listeners) {
            listener.onIsPlayingChanged(isPlaying);
        }
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (released || !prepared || playbackState != STATE_READY) {
            return;
        }
        if (playWhenReady && !playing) {
            mediaPlayer.start();
            setPlaying(true);
        } else if (!playWhenReady && playing) {
            mediaPlayer.pause();
            setPlaying(false);
        }
    }

    @Override
    public void play() {
        setPlayWhenReady(true);
    }

    @Override
    public void pause() {
        setPlayWhenReady(false);
    }

    @Override
    public void release() {
        if (released) {
            return;
        }
        released = true;
        mainHandler.removeCallbacksAndMessages(null);
        if (surfaceHolder != null) {
            surfaceHolder.removeCallback(surfaceCallback);
            surfaceHolder = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        listeners.clear();
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void setVideoSurfaceView(SurfaceView surfaceView) {
        if (surfaceHolder != null) {
            surfaceHolder.removeCallback(surfaceCallback);
        }
        surfaceHolder = surfaceView == null ? null : surfaceView.getHolder();
        if (surfaceHolder != null && !released) {
            surfaceHolder.addCallback(surfaceCallback);
            attachSurface();
        }
    }

    @Override
    public void clearVideoSurfaceView(SurfaceView surfaceView) {
        if (surfaceView != null && surfaceHolder == surfaceView.getHolder()) {
            surfaceHolder.removeCallback(surfaceCallback);
            surfaceHolder = null;
            if (mediaPlayer != null) {
                mediaPlayer.setDisplay(null);
            }
        }
    }

    private void attachSurface() {
        if (mediaPlayer != null && surfaceHolder != null && surfaceHolder.getSurface() != null && surfaceHolder.getSurface().isValid()) {
            mediaPlayer.setDisplay(surfaceHolder);
        }
    }
}
