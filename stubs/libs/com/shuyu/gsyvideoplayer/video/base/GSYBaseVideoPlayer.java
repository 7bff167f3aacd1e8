// Stand-in for GSYVideoPlayer's GSYBaseVideoPlayer and the view classes under it (library not
// served): a FrameLayout that inflates getLayoutId(), shows the video on a TextureView in its
// "surface_container" and drives a GSYVideoViewBridge (android.media.MediaPlayer) through the
// states 0 normal, 1 preparing, 2 playing, 3 buffering, 5 paused, 6 completed, 7 error, telling the
// state listener and the app's callbacks. Full-screen and small-window copies are new instances of
// the same class added to the activity's content view.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

public abstract class GSYBaseVideoPlayer extends FrameLayout implements GSYMediaPlayerListener {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;
    private static final GSYVideoBaseManager DEFAULT_MANAGER = new GSYVideoBaseManager();

    protected int mCurrentState = -1;
    protected int mBackUpPlayingBufferState = -1;
    protected int mPlayPosition = -22;
    protected String mPlayTag = "";
    protected String mUrl;
    protected String mTitle;
    protected long mCurrentPosition;
    protected boolean mLooping;
    protected boolean mHadPlay;
    protected boolean mHadPrepared;
    protected boolean mStartAfterPrepared = true;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mNeedLockFull;
    protected ViewGroup mTextureViewContainer;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected View mStartButton;
    protected View mLoadingProgressBar;
    protected RelativeLayout mThumbImageViewLayout;
    protected ProgressBar mBottomProgressBar;
    protected ImageView mLockScreen;
    protected AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener = focusChange -> {
        // Only a full loss of audio focus pauses here; the library's player also pauses on a
        // transient loss.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            onVideoPause();
        }
    };
    protected VideoAllCallBack mVideoAllCallBack;
    protected GSYStateUiListener mGSYStateUiListener;
    private TextureView textureView;
    private Surface surface;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    /** Id given to the full-screen copy. */
    public int getFullId() {
        // Gives a new id on each call, and getSmallId does the same, so each copy gets a different
        // id; the library returns one fixed full-screen id and one fixed small-window id.
        return View.generateViewId();
    }

    /** Id given to the small-window copy. */
    public int getSmallId() {
        return View.generateViewId();
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findByName(String name) {
        // Looks the id up by name in the app's package, so a layout without that id gives null;
        // the library's player reads these ids from its own resources.
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : (T) findViewById(id);
    }

    protected void init(Context context) {
        if (getLayoutId() != 0) {
            View.inflate(context, getLayoutId(), this);
        }
        mTextureViewContainer = findByName("surface_container");
        mTopContainer = findByName("layout_top");
        mBottomContainer = findByName("layout_bottom");
        mStartButton = findByName("start");
        mLoadingProgressBar = findByName("loading");
        mThumbImageViewLayout = findByName("thumb");
        mBottomProgressBar = findByName("bottom_progressbar");
        mLockScreen = findByName("lock_screen");
        if (mTextureViewContainer == null) {
            mTextureViewContainer = this;
        }
        if (mStartButton != null) {
            mStartButton.setOnClickListener(v -> clickStartIcon());
        }
    }

    public GSYVideoViewBridge getGSYVideoManager() {
        DEFAULT_MANAGER.initContext(getContext());
        return DEFAULT_MANAGER;
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mTitle = title;
        setStateAndUi(CURRENT_STATE_NORMAL);
        // Always returns true and ignores cacheWithPlay, which the library uses to cache the video
        // while it plays.
        return true;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public void setPlayPosition(int position) {
        mPlayPosition = position;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    public void setPlayTag(String tag) {
        mPlayTag = tag;
    }

    public String getPlayTag() {
        return mPlayTag;
    }

    public void setStartAfterPrepared(boolean startAfterPrepared) {
        mStartAfterPrepared = startAfterPrepared;
    }

    public boolean isStartAfterPrepared() {
        return mStartAfterPrepared;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setGSYStateUiListener(GSYStateUiListener listener) {
        mGSYStateUiListener = listener;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public void startPlayLogic() {
        addTextureView();
        mHadPrepared = false;
        GSYVideoViewBridge manager = getGSYVideoManager();
        manager.setListener(this);
        if (surface != null) {
            manager.setDisplay(surface);
        }
        manager.prepare(mUrl, mLooping);
        setStateAndUi(CURRENT_STATE_PREPAREING);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onStartPrepared(mUrl, mTitle, this);
        }
    }

    /** Starts playing once prepared (used when start-after-prepared was off). */
    public void startAfterPrepared() {
        if (!mHadPrepared) {
            mStartAfterPrepared = true;
            return;
        }
        requestAudioFocus();
        getGSYVideoManager().start();
        mHadPlay = true;
        setStateAndUi(CURRENT_STATE_PLAYING);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
        }
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            GSYVideoViewBridge manager = getGSYVideoManager();
            mCurrentPosition = manager.getCurrentPosition();
            manager.pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (mCurrentState != CURRENT_STATE_PAUSE) {
            return;
        }
        if (!mHadPlay) {
            startAfterPrepared();
            return;
        }
        requestAudioFocus();
        GSYVideoViewBridge manager = getGSYVideoManager();
        manager.seekTo(mCurrentPosition);
        manager.start();
        setStateAndUi(CURRENT_STATE_PLAYING);
    }

    protected void clickStartIcon() {
        switch (mCurrentState) {
            case CURRENT_STATE_PLAYING:
                onVideoPause();
                break;
            case CURRENT_STATE_PAUSE:
                onVideoResume();
                break;
            case CURRENT_STATE_PREPAREING:
                break;
            default:
                startPlayLogic();
                break;
        }
    }

    /** Releases the media player if this view is the one it plays for. */
    public void release() {
        if (getGSYVideoManager().listener() == this) {
            releaseVideos();
        }
    }

    /** Stops and frees this view's playback. */
    public void releasePlayback() {
        release();
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public void releaseVideos() {
        getGSYVideoManager().releaseMediaPlayer();
    }

    public boolean backFromFull(Context context) {
        // Always false and closes nothing; the library's player removes a full-screen copy from
        // the activity and returns true when there was one.
        return false;
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        switch (state) {
            case CURRENT_STATE_NORMAL:
                changeUiToNormal();
                break;
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingShow();
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                changeUiToCompleteShow();
                break;
            case CURRENT_STATE_ERROR:
                changeUiToError();
                break;
        }
        if (mGSYStateUiListener != null) {
            mGSYStateUiListener.onStateChanged(state);
        }
    }

    protected abstract void changeUiToNormal();

    protected abstract void changeUiToPreparingShow();

    protected abstract void changeUiToPlayingShow();

    protected abstract void changeUiToPlayingBufferingShow();

    protected abstract void changeUiToPauseShow();

    protected abstract void changeUiToCompleteShow();

    protected abstract void changeUiToError();

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    private void requestAudioFocus() {
        AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        if (audio != null) {
            // Uses AudioFocusRequest, which needs API 26; the library's player calls the older
            // requestAudioFocus with the music stream.
            audio.requestAudioFocus(new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                    .setOnAudioFocusChangeListener(onAudioFocusChangeListener).build());
        }
    }

    private void addTextureView() {
        if (textureView != null) {
            return;
        }
        textureView = new TextureView(getContext());
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                surface = new Surface(texture);
                if (getGSYVideoManager().listener() == GSYBaseVideoPlayer.this) {
                    getGSYVideoManager().setDisplay(surface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                if (getGSYVideoManager().listener() == GSYBaseVideoPlayer.this) {
                    getGSYVideoManager().setDisplay(null);
                }
                surface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        mTextureViewContainer.addView(textureView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, android.view.Gravity.CENTER));
    }

    /** A copy of this player (same class) that takes over the playback, shown over the activity. */
    private GSYBaseVideoPlayer takeOver(Context context, int id, ViewGroup.LayoutParams params, boolean fullscreen) {
        Activity activity = CommonUtil.scanForActivity(context);
        ViewGroup content = activity.findViewById(android.R.id.content);
        GSYBaseVideoPlayer copy;
        try {
            copy = getClass().getConstructor(Context.class, Boolean.class).newInstance(context, fullscreen);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("A player needs a (Context, Boolean) constructor for full screen", e);
        }
        copy.setId(id);
        copy.mUrl = mUrl;
        copy.mTitle = mTitle;
        copy.mPlayPosition = mPlayPosition;
        copy.mPlayTag = mPlayTag;
        copy.mLooping = mLooping;
        copy.mHadPlay = mHadPlay;
        copy.mHadPrepared = mHadPrepared;
        copy.mVideoAllCallBack = mVideoAllCallBack;
        copy.mGSYStateUiListener = mGSYStateUiListener;
        content.addView(copy, params);
        copy.addTextureView();
        GSYVideoViewBridge manager = getGSYVideoManager();
        manager.setLastListener(this);
        manager.setListener(copy);
        copy.setStateAndUi(mCurrentState);
        return copy;
    }

    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // actionBar and statusBar are ignored, so no bars are hidden; the library's player uses
        // them to hide the action and status bars.
        return takeOver(context, getFullId(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT), true);
    }

    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        LayoutParams params = new LayoutParams(size.x, size.y, android.view.Gravity.END | android.view.Gravity.BOTTOM);
        return takeOver(getContext(), getSmallId(), params, false);
    }

    /** Hands the playback back from a full-screen or small-window copy to the view it came from. */
    @Override
    public void onBackFullscreen() {
        GSYVideoViewBridge manager = getGSYVideoManager();
        GSYMediaPlayerListener origin = manager.lastListener();
        if (origin instanceof GSYBaseVideoPlayer && getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
            GSYBaseVideoPlayer player = (GSYBaseVideoPlayer) origin;
            manager.setListener(player);
            manager.setLastListener(null);
            if (player.surface != null) {
                manager.setDisplay(player.surface);
            }
            player.setStateAndUi(mCurrentState);
        }
    }

    @Override
    public void onPrepared() {
        mHadPrepared = true;
        if (!mStartAfterPrepared) {
            setStateAndUi(CURRENT_STATE_PAUSE);
            return;
        }
        startAfterPrepared();
    }

    @Override
    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
        }
    }

    @Override
    public void onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onComplete(mUrl, mTitle, this);
        }
    }

    @Override
    public void onBufferingUpdate(int percent) {
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setSecondaryProgress(percent);
        }
    }

    @Override
    public void onSeekComplete() {
    }

    @Override
    public void onError(int what, int extra) {
        setStateAndUi(CURRENT_STATE_ERROR);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
        }
    }

    /** Shows buffering while the player waits for data, and goes back to the state before after. */
    @Override
    public void onInfo(int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            mBackUpPlayingBufferState = mCurrentState;
            if (mHadPlay && mCurrentState != CURRENT_STATE_PREPAREING && mCurrentState > 0) {
                setStateAndUi(CURRENT_STATE_PLAYING_BUFFERING_START);
            }
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && mBackUpPlayingBufferState != -1) {
            if (mHadPlay && mCurrentState != CURRENT_STATE_PREPAREING && mCurrentState > 0) {
                setStateAndUi(mBackUpPlayingBufferState);
            }
            mBackUpPlayingBufferState = -1;
        }
    }

    /**
     * Does nothing, so the video is stretched to the TextureView's full size whatever its aspect
     * ratio; the library's player resizes its render view to the video's size.
     */
    @Override
    public void onVideoSizeChanged() {
    }
}
