/*
 * Decides whether a scroll may start a refresh or a load-more. A non-null delegate answers alone;
 * otherwise SmartUtil decides using the anchor point. The enabled flag reaches only the load-more
 * check.
 */
package gesture;

import android.graphics.PointF;
import android.view.View;

import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;
import com.scwang.smart.refresh.layout.util.SmartUtil;

public class SwipeFilter implements ScrollBoundaryDecider {
    public PointF anchor;
    public ScrollBoundaryDecider delegate;
    public boolean enabled = true;

    @Override
    public boolean canRefresh(View view) {
        if (delegate != null) {
            return delegate.canRefresh(view);
        } else {
            return SmartUtil.canRefresh(view, anchor);
        }
    }

    @Override
    public boolean canLoadMore(View view) {
        if (delegate != null) {
            return delegate.canLoadMore(view);
        } else {
            return SmartUtil.canLoadMore(view, anchor, enabled);
        }
    }
}
