/*
 * Gives OnMultiListener a stateless base class whose callbacks all do nothing. It covers header
 * and footer movement, release, animation start and finish, layout state changes, and the refresh
 * and load-more events. Nothing is stored between calls, and no call order is imposed.
 */
package gesture;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.listener.OnMultiListener;

/**
 * Every callback is an empty no-op, so subclasses override only the events they need. A method
 * added to OnMultiListener without a body here would have to be implemented by each concrete
 * subclass.
 */
public abstract class PageListenerAdapter implements OnMultiListener {
    @Override
    public void onHeaderFinish(RefreshHeader refreshHeader, boolean offsetChanged) {

    }

    @Override
    public void onFooterStartAnimator(RefreshFooter page, int position, int positionOffsetPixels) {

    }

    @Override
    public void onFooterReleased(RefreshFooter page, int oldPosition, int newPosition) {
    }

    @Override
    public void onHeaderReleased(RefreshHeader refreshHeader, int oldPosition, int newPosition) {

    }

    /**
     * The drag progress, position, offset and state values are not read here, so an override
     * receives them exactly as the layout passed them.
     */
    @Override
    public void onFooterMoving(RefreshFooter page, boolean isDragging, float dragProgress, int dragPosition, int dragOffset, int state) {

    }

    @Override
    public void onHeaderMoving(RefreshHeader refreshHeader, boolean isDragging, float dragProgress, int dragPosition, int dragOffset, int state) {

    }

    @Override
    public void onFooterFinish(RefreshFooter page, boolean isDragging) {
    }

    /**
     * Both RefreshState arguments are states, despite their offset names. An override can compare
     * the previous and new values to detect a transition.
     */
    @Override
    public void onStateChanged(RefreshLayout pager, RefreshState oldOffset, RefreshState newOffset) {

    }

    @Override
    public void onHeaderStartAnimator(RefreshHeader refreshHeader, int index, int positionOffsetPixels) {

    }

    /**
     * The only argument is the layout, so an override that reacts to load-more or refresh works
     * through that instance.
     */
    @Override
    public void onLoadMore(RefreshLayout pager) {

    }

    @Override
    public void onRefresh(RefreshLayout pager) {

    }
}
