package analytics;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Progress of one share to a social platform: started, completed, or failed. Every method is
 * empty; a listener overrides what it needs.
 */
public class ShareListener {

    public void onStart(SHARE_MEDIA platform) {
    }

    public void onComplete() {
    }

    public void onError(SHARE_MEDIA platform, Throwable throwable) {
    }
}
