/*
 * Deferred task that re-applies the activity's full-screen system UI flags when the activity's
 * handler runs it.
 */
package com.module.common.ui.video;

public class ImmersiveRunnable implements Runnable {
    public final ShortVideoViewPagerActivity activity;

    public ImmersiveRunnable(ShortVideoViewPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ShortVideoViewPagerActivity.applyImmersive(activity);
    }
}
