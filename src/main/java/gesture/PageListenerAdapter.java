package gesture;

import refresh.Page2;
import refresh.RefreshHeader;
import refresh.RefreshLayout;
import state.Offset;

import listener.PageListener;

/**
 * Every callback is an empty no-op, so subclasses override only the events they need. A method
 * added to PageListener without a body here would have to be implemented by each concrete
 * subclass.
 */
public abstract class PageListenerAdapter implements PageListener {
    @Override
    public void onSectionSelected(RefreshHeader refreshHeader, boolean offsetChanged) {

    }

    @Override
    public void onPageScrolled(Page2 page, int position, int positionOffsetPixels) {

    }

    @Override
    public void onPageMoved(Page2 page, int oldPosition, int newPosition) {
    }

    @Override
    public void onSectionMoved(RefreshHeader refreshHeader, int oldPosition, int newPosition) {

    }

    @Override
    public void onPageScrollStateChanged(Page2 page, boolean isDragging, float dragProgress, int dragPosition, int dragOffset, int state) {

    }

    @Override
    public void onSectionDragged(RefreshHeader refreshHeader, boolean isDragging, float dragProgress, int dragPosition, int dragOffset, int state) {

    }

    @Override
    public void onPageDragChanged(Page2 page, boolean isDragging) {
    }

    @Override
    public void onPagerOffsetChanged(RefreshLayout pager, Offset oldOffset, Offset newOffset) {

    }

    @Override
    public void onSectionScrolled(RefreshHeader refreshHeader, int index, int positionOffsetPixels) {

    }

    @Override
    public void onPagerReset(RefreshLayout pager) {

    }

    @Override
    public void onPagerRefreshed(RefreshLayout pager) {

    }
}
