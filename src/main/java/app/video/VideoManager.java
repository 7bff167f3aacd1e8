/*
 * Manages the main video player as a lazily created singleton on the GSYVideoPlayer base manager,
 * kept apart from VideoAdManager's instance. Static helpers reach that instance to leave
 * fullscreen and to release the player.
 */
package app.video;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.R;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

/**
 * 视频管理器
 */
public class VideoManager extends com.shuyu.gsyvideoplayer.GSYVideoBaseManager {

    public final static int smallId = R.id.small_id;
    public final static int fullId = R.id.full_id;

    public static String tag = "GSYVideoManager";
    public static VideoManager instance = null;

    public VideoManager() {
        init();
    }

    /**
     * 单例管理器
     */
    public synchronized static VideoManager getInstance() {
        if (instance == null) {
            instance = new VideoManager();
        }
        return instance;
    }

    /**
     * 若处于全屏则退出全屏
     */
    public static boolean exitFullscreen(Context context) {
        // Fullscreen is recognised only by a view with fullId under the activity's content root.
        // The caller gets true after the navigation keys are hidden and lastListener is notified,
        // and false otherwise.
        ViewGroup viewGroup = (ViewGroup) CommonUtil.scanForActivity(context).findViewById(android.R.id.content);
        View full = viewGroup.findViewById(fullId);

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
     * 清理资源
     */
    public static void release() {
        // The current listener, if any, receives onCompletion before releaseMediaPlayer runs.
        if (getInstance().listener() != null) {
            getInstance().listener().onCompletion();
        }
        getInstance().releaseMediaPlayer();
    }
}
