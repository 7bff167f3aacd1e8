package cn.org.bjca.anysign.android.api.core.UI;

/**
 * Runnable posted by {@link SignScrollView#scrollUp()} that smoothly scrolls
 * the {@link android.widget.ScrollView} to the given offset, clamped at zero.
 */
class ScrollUpTask implements Runnable {
    final SignScrollView target;
    final int offset;

    public ScrollUpTask(SignScrollView target, int offset) {
        this.target = target;
        this.offset = offset;
    }

    /**
     * Scrolls the target ScrollView to the computed offset position.
     */
    @Override
    public void run() {
        // Negative targets become 0. Scrolling up from a top of 100 in a 300 px view gives -200,
        // which is clamped to 0.
        this.target.smoothScrollTo(0, this.offset < 0 ? 0 : this.offset);
    }
}
