/*
 * GSY standard video player in which each instance gets its own manager from VideoManager, keyed
 * by "MultiSampleVideo" plus its play position and play tag. This lets several players in one list
 * keep separate playback, and release and fullscreen-back only affect the matching key. A
 * Glide-loaded cover image and the showCover flag decide whether the thumbnail stays visible on
 * pause. changeUiToPlayingShow clears the flag, restoreAfterScroll sets it again and seeks back to
 * mCurrentPosition, and changeUiToPauseShow reads it. Info events restore the buffering state that
 * was saved earlier and hide the thumbnail once video rendering starts.
 */
package com.module.common.ui.video;

import player.VideoManager;

import android.content.Context;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.module.common.ui.R;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import moe.codeest.enviews.ENDownloadView;

public class MultiSampleVideo extends StandardGSYVideoPlayer {

    /**
     * Starts true, is cleared once playing UI is shown, and is set back to true by
     * restoreAfterScroll. Pause UI shows the thumbnail only while it is true.
     */
    public boolean showCover = true;
    /**
     * coverUrl and coverPlaceholder are remembered so that startWindowFullscreen can load the same
     * cover into the fullscreen copy.
     */
    public String coverUrl;
    public int coverPlaceholder;
    /**
     * Assigned in init from the thumbImage view. loadCover depends on init having run first.
     */
    public ImageView coverImage;

    public MultiSampleVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public MultiSampleVideo(Context context) {
        super(context);
    }

    public MultiSampleVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean backFromFull(Context context) {
        // Leaving fullscreen is handled by VideoManager for this instance's key only.
        return VideoManager.handleBackFromFull(context, getKey());
    }

    @Override
    public void releaseVideos() {
        VideoManager.release(getKey());
    }

    @Override
    public int getFullId() {
        // getFullId and getSmallId read static VideoManager fields, so every instance reports the
        // same ids.
        return VideoManager.fullId;
    }

    @Override
    public int getSmallId() {
        return VideoManager.smallId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.empty_control_video;
    }

    /**
     * The key joins a fixed prefix, the position and the tag; position 3 with tag "feed" gives
     * "MultiSampleVideo3feed". When the position is still -22 or the tag is empty, an error is
     * logged but a key is still returned. A null tag is added as the text "null".
     */
    public String getKey() {
        if (mPlayPosition == -22) {
            Debuger.printfError(getClass().getSimpleName() + " used getKey() ******* PlayPosition never set. ********");
        }
        if (TextUtils.isEmpty(mPlayTag)) {
            Debuger.printfError(getClass().getSimpleName() + " used getKey() ******* PlayTag never set. ********");
        }
        return "MultiSampleVideo" + mPlayPosition + mPlayTag;
    }

    public void loadCover(String coverUrl, int coverPlaceholder) {
        this.coverUrl = coverUrl;
        this.coverPlaceholder = coverPlaceholder;
        // Uses the application context, so the request follows the application's lifecycle rather
        // than an activity's. The placeholder is shown both while loading and on error.
        Glide.with(getContext().getApplicationContext())
                .load(coverUrl)
                .placeholder(coverPlaceholder)
                .error(coverPlaceholder)
                .fitCenter()
                .into(coverImage);
    }

    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        // The manager for this key is given the application context before it is returned to the
        // base player.
        VideoManager.getManager(getKey()).initContext(getContext().getApplicationContext());
        return VideoManager.getManager(getKey());
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Must run after super.init, so that the layout from getLayoutId is already built and the
        // thumbImage view can be found.
        coverImage = findViewById(R.id.thumbImage);
        // The thumbnail layout is forced visible only when the current state is -1, 0 or 7.
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1 || mCurrentState == 0 || mCurrentState == 7)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
        // Replaces the inherited audio-focus listener with an empty one, so focus changes no
        // longer reach the base player's handling.
        onAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
                //不需要监听焦点
            }
        };
    }

    @Override
    public void changeUiToPreparingShow() {
        Debuger.printfLog("changeUiToPreparingShow");
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, VISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, GONE);

        // The loading animation is started only when its getCurrentState() is 0, so an animation
        // that is already running is not restarted.
        if (mLoadingProgressBar instanceof ENDownloadView) {
            if (((ENDownloadView) mLoadingProgressBar).getCurrentState() == 0) {
                ((ENDownloadView) mLoadingProgressBar).start();
            }
        }
    }

    @Override
    public void changeUiToPlayingShow() {
        Debuger.printfLog("changeUiToPlayingShow");
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        // The lock button appears only in fullscreen, and only when mNeedLockFull is set.
        setViewShowState(mLockScreen, (mIfCurrentIsFullscreen && mNeedLockFull) ? VISIBLE : GONE);

        if (mLoadingProgressBar instanceof ENDownloadView) {
            ((ENDownloadView) mLoadingProgressBar).reset();
        }
        updateStartImage();
        // From here on, a pause hides the thumbnail until restoreAfterScroll sets the flag again.
        showCover = false;
    }

    @Override
    public void changeUiToPauseShow() {
        Debuger.printfLog("changeUiToPauseShow");
        Log.d("MultiSampleVideo", "scrollOffScreen: " + this + "pause");
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        // Whether the thumbnail shows on pause depends only on showCover; after restoreAfterScroll
        // it is shown again.
        if (showCover) {
            setViewShowState(mThumbImageViewLayout, VISIBLE);
        } else {
            setViewShowState(mThumbImageViewLayout, INVISIBLE);
        }
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, (mIfCurrentIsFullscreen && mNeedLockFull) ? VISIBLE : GONE);

        if (mLoadingProgressBar instanceof ENDownloadView) {
            ((ENDownloadView) mLoadingProgressBar).reset();
        }
        updateStartImage();
        updatePauseCover();
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        Debuger.printfLog("changeUiToPlayingBufferingShow");
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, GONE);

        if (mLoadingProgressBar instanceof ENDownloadView) {
            if (((ENDownloadView) mLoadingProgressBar).getCurrentState() == 0) {
                ((ENDownloadView) mLoadingProgressBar).start();
            }
        }
    }

    @Override
    public void onBufferingUpdate(int percent) {
        super.onBufferingUpdate(percent);
    }

    @Override
    public void onInfo(int what, int extra) {
        Log.d("MultiSampleVideo", "onInfo: w " + what + " ex " + extra + " " + this);
        // Restores the state that was saved before buffering. A saved 3 becomes 2; a current state
        // of 5 overrides the saved state with 5. The state is applied only if the video has played
        // and the current state is above 0 and not 1. The saved state is then reset to -1, so a
        // repeated buffering-end event does nothing. Example: saved 3, current 3, mHadPlay true
        // gives setStateAndUi(2).
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            if (mBackUpPlayingBufferState != -1) {
                if (mBackUpPlayingBufferState == 3) {
                    mBackUpPlayingBufferState = 2;
                }
                if (mCurrentState == 5) {
                    Log.w("MultiSampleVideo", "gsy onInfo: pause when buffering");
                    mBackUpPlayingBufferState = 5;
                }
                if (mHadPlay && mCurrentState != 1 && mCurrentState > 0) {
                    setStateAndUi(mBackUpPlayingBufferState);
                }
                mBackUpPlayingBufferState = -1;
            }
        } else if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            // When rendering starts, the thumbnail is hidden after a 200 ms delay rather than at
            // once, through the static helpers below.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    setViewVisibility(MultiSampleVideo.this, getThumbLayout(MultiSampleVideo.this), View.INVISIBLE);
                }
            }, 200);
        } else {
            // Any other code goes to the base handling first; code 10008 additionally hides the
            // thumbnail.
            super.onInfo(what, extra);
            if (what == 10008) {
                setViewShowState(mThumbImageViewLayout, INVISIBLE);
            }
        }
    }

    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        // In the small-window copy, the start button is hidden and its field is nulled, so that
        // copy has no start button to show.
        MultiSampleVideo sampleVideo = (MultiSampleVideo) super.showSmallVideo(size, actionBar, statusBar);
        sampleVideo.mStartButton.setVisibility(GONE);
        sampleVideo.mStartButton = null;
        return sampleVideo;
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The fullscreen copy reloads the cover from the values saved by the last loadCover call.
        MultiSampleVideo gsyVideoPlayer = (MultiSampleVideo) super.startWindowFullscreen(context, actionBar, statusBar);
        gsyVideoPlayer.loadCover(coverUrl, coverPlaceholder);
        return gsyVideoPlayer;
    }

    /**
     * Sets showCover again so the next pause shows the thumbnail, then seeks this key's manager
     * back to mCurrentPosition.
     */
    public void restoreAfterScroll() {
        Log.d("MultiSampleVideo", "scrollOffScreen: " + this + "before");
        showCover = true;
        getGSYVideoManager().seekTo(mCurrentPosition);
    }

    /**
     * getThumbLayout and setViewVisibility are static accessors used by the delayed Runnable in
     * onInfo.
     */
    public static RelativeLayout getThumbLayout(MultiSampleVideo video) {
        return video.mThumbImageViewLayout;
    }

    public static void setViewVisibility(MultiSampleVideo video, View view, int visibility) {
        video.setViewShowState(view, visibility);
    }
}
