package cn.org.bjca.anysign.android.api.core.UI;

/**
 * Runnable posted by {@link SignScrollView#scrollDown()} that smoothly scrolls
 * the {@link android.widget.ScrollView} to the given offset.
 */
class ScrollDownTask implements Runnable {
    final SignScrollView target;
    final int offset;

    public ScrollDownTask(SignScrollView target, int offset) {
        this.target = target;
        this.offset = offset;
    }

    @Override
    public void run() {
        // Posted, so it runs on the UI thread. No clamping happens here, only the positive check
        // in scrollDown.
        this.target.smoothScrollTo(0, this.offset);
    }
}
