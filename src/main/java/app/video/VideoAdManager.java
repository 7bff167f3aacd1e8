/*
 * Manages advertisement video as a lazily created singleton on top of the GSYVideoPlayer base
 * manager. It is separate from VideoManager, so an ad and the main video each keep their own
 * player state and listeners. Static helpers fetch the shared instance and forward pause, resume,
 * completion and fullscreen-exit events to its listeners.
 */
package app.video;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;
import com.shuyu.gsyvideoplayer.R;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

/**
 * 视频广告管理器
 */
public class VideoAdManager extends GSYVideoBaseManager {

    /**
     * Resource ids from the player library that mark the small and fullscreen ad views;
     * exitFullscreen searches for the fullscreen one.
     */
    public final static int smallAdId = R.id.ad_small_id;
    public final static int fullAdId = R.id.ad_full_id;

    public static String tag = "GSYVideoADManager";
    public static VideoAdManager instance = null;

    public VideoAdManager() {
        init();
    }

    /**
     * 单例管理器
     */
    public synchronized static VideoAdManager getInstance() {
        if (instance == null) {
            instance = new VideoAdManager();
        }
        return instance;
    }

    /**
     * 若处于全屏则退出全屏
     */
    public static boolean exitFullscreen(Context context) {
        // Fullscreen is detected only by finding a view with fullAdId under the activity's content
        // root. When found, the navigation keys are hidden, lastListener is notified and true is
        // returned; otherwise it returns false.
        ViewGroup viewGroup = (ViewGroup) CommonUtil.scanForActivity(context).findViewById(android.R.id.content);
        View full = viewGroup.findViewById(fullAdId);

        if (full != null) {
            CommonUtil.hideNavKey(context);
            if (getInstance().lastListener() != null) {
                getInstance().lastListener().onBackFullscreen();
            }
            return true;
        }
        return false;
    }

    /**
     * 暂停视频
     */
    public static void pauseAd() {
        if (getInstance().listener() != null) {
            getInstance().listener().onVideoPause();
        }
    }

    /**
     * 恢复视频
     */
    public static void resumeAd() {
        if (getInstance().listener() != null) {
            getInstance().listener().onVideoResume();
        }
    }

    /**
     * 清理资源
     */
    public static void releaseAd() {
        // The current listener, if any, is told playback completed before the media player is
        // released.
        if (getInstance().listener() != null) {
            getInstance().listener().onCompletion();
        }
        getInstance().releaseMediaPlayer();
    }


}
