package player;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;
import com.shuyu.gsyvideoplayer.R;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Video managers kept per key, so several players (one per pager page) each own a media player.
 */
public class VideoManager extends GSYVideoBaseManager {

    public final static int smallId = R.id.small_id;
    public final static int fullId = R.id.full_id;

    private static final Map<String, VideoManager> managers = new HashMap<>();

    public VideoManager() {
        init();
    }

    /**
     * The manager for the key, created on first use.
     */
    public static synchronized VideoManager getManager(String key) {
        VideoManager manager = managers.get(key);
        if (manager == null) {
            manager = new VideoManager();
            managers.put(key, manager);
        }
        return manager;
    }

    /**
     * Leaves full screen for the key's player when a fullId view is shown; true when it did.
     */
    public static boolean handleBackFromFull(Context context, String key) {
        ViewGroup viewGroup = (ViewGroup) CommonUtil.scanForActivity(context).findViewById(android.R.id.content);
        View full = viewGroup.findViewById(fullId);
        if (full != null) {
            CommonUtil.hideNavKey(context);
            if (getManager(key).lastListener() != null) {
                getManager(key).lastListener().onBackFullscreen();
            }
            return true;
        }
        return false;
    }

    /**
     * Releases the key's media player and forgets the manager.
     */
    public static synchronized void release(String key) {
        VideoManager manager = managers.remove(key);
        if (manager != null) {
            if (manager.listener() != null) {
                manager.listener().onCompletion();
            }
            manager.releaseMediaPlayer();
        }
    }
}
