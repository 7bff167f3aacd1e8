// Stand-in for GSYVideoPlayer's GSYVideoBaseManager (library not served): owns one
// android.media.MediaPlayer, prepares it for a URL, shows it on the player view's surface, and
// passes its events on the main thread to the current player view (listener).
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.lang.ref.WeakReference;

/**
 * Plays through one android.media.MediaPlayer: prepare releases any earlier player, builds a new
 * one, applies the looping flag and the remembered surface, and prepares it asynchronously. Each
 * player event is posted to the main looper and handed to the current listener, which is held only
 * weakly, so a collected listener just misses events. start, pause, seekTo and the position
 * queries do nothing or give 0 until onPrepared sets prepared. A failing data source is reported
 * as onError(MEDIA_ERROR_UNKNOWN, 0), and the error listener returns true, so MediaPlayer does not
 * also fire completion.
 */
public class GSYVideoBaseManager implements GSYVideoViewBridge {
    protected Context context;
    protected Handler mainHandler;
    protected MediaPlayer mediaPlayer;
    protected boolean prepared;
    private WeakReference<GSYMediaPlayerListener> listener;
    private WeakReference<GSYMediaPlayerListener> lastListener;
    private Surface surface;

    protected void init() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public void initContext(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public GSYMediaPlayerListener listener() {
        return listener == null ? null : listener.get();
    }

    @Override
    public GSYMediaPlayerListener lastListener() {
        return lastListener == null ? null : lastListener.get();
    }

    @Override
    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener == null ? null : new WeakReference<>(listener);
    }

    @Override
    public void setLastListener(GSYMediaPlayerListener listener) {
        lastListener = listener == null ? null : new WeakReference<>(listener);
    }

    private void post(Runnable r) {
        if (mainHandler == null) {
            init();
        }
        mainHandler.post(r);
    }

    @Override
    public void prepare(String url, boolean looping) {
        releaseMediaPlayer();
        prepared = false;
        mediaPlayer = new MediaPlayer();
        MediaPlayer player = mediaPlayer;
        player.setLooping(looping);
        player.setOnPreparedListener(mp -> post(() -> {
            prepared = true;
            if (listener() != null) {
                listener().onPrepared();
            }
        }));
        player.setOnCompletionListener(mp -> post(() -> {
            if (listener() != null) {
                listener().onAutoCompletion();
            }
        }));
        player.setOnBufferingUpdateListener((mp, percent) -> post(() -> {
            if (listener() != null) {
                listener().onBufferingUpdate(percent);
            }
        }));
        player.setOnSeekCompleteListener(mp -> post(() -> {
            if (listener() != null) {
                listener().onSeekComplete();
            }
        }));
        player.setOnErrorListener((mp, what, extra) -> {
            post(() -> {
                if (listener() != null) {
                    listener().onError(what, extra);
                }
            });
            return true;
        });
        player.setOnInfoListener((mp, what, extra) -> {
            post(() -> {
                if (listener() != null) {
                    listener().onInfo(what, extra);
                }
            });
            return false;
        });
        player.setOnVideoSizeChangedListener((mp, width, height) -> post(() -> {
            if (listener() != null) {
                listener().onVideoSizeChanged();
            }
        }));
        try {
            player.setDataSource(context, Uri.parse(url));
            if (surface != null) {
                player.setSurface(surface);
            }
            player.prepareAsync();
        } catch (Exception e) {
            Debuger.printfError("prepare failed: " + e);
            post(() -> {
                if (listener() != null) {
                    listener().onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
                }
            });
        }
    }

    @Override
    public void setDisplay(Surface surface) {
        this.surface = surface;
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void start() {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.start();
        }
    }

    @Override
    public void pause() {
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void seekTo(long position) {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.seekTo((int) position);
        }
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer != null && prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return mediaPlayer != null && prepared ? mediaPlayer.getDuration() : 0;
    }

    @Override
    public void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }
}
