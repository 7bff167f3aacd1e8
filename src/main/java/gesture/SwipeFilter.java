package gesture;

import android.graphics.PointF;
import android.view.View;

import listener.SwipeGuard;
import util.TouchUtils;

/**
 * A non-null delegate fully replaces the anchor check, and enabled only affects the right-scroll
 * fallback.
 */
public class SwipeFilter implements SwipeGuard {
    public PointF anchor;
    public SwipeGuard delegate;
    public boolean enabled = true;

    @Override
    public boolean canScrollLeft(View view) {
        if (delegate != null) {
            return delegate.canScrollLeft(view);
        } else {
            return TouchUtils.canScrollLeft(view, anchor);
        }
    }

    @Override
    public boolean canScrollRight(View view) {
        if (delegate != null) {
            return delegate.canScrollRight(view);
        } else {
            return TouchUtils.canScrollRight(view, anchor, enabled);
        }
    }
}
