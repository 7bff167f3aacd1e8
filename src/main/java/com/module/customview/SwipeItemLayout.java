/*
 * Lays the content child over the full row and lines the menu children up past its right edge, so
 * scrolling the row by the menu width brings them into view; open, close and isOpen all work on
 * that scroll offset. OnSwipeItemTouchListener, added to a RecyclerView, tracks one touched row
 * and one open row across gestures. It scrolls the touched row with the finger and settles it open
 * or closed when the finger lifts.
 */
package com.module.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row whose first child is the content; the other children are menu views laid out to its
 * right. Dragging the row left slides the content away and shows the menu.
 */
public class SwipeItemLayout extends FrameLayout {

    /**
     * Rows with slide off are never picked up by OnSwipeItemTouchListener.
     */
    public boolean slide = true;

    public SwipeItemLayout(Context context) {
        super(context);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSlide(boolean slide) {
        this.slide = slide;
        // Turning sliding off also hides a menu that is showing.
        if (!slide) {
            close();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        // Menus start at the row's right edge; with width 300 and menus 80 and 60 wide, they land
        // at 300–380 and 380–440.
        int x = width;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (i == 0) {
                child.layout(0, 0, width, height);
            } else {
                child.layout(x, 0, x + child.getMeasuredWidth(), height);
                x += child.getMeasuredWidth();
            }
        }
    }

    /**
     * Uses measured widths, so it is only meaningful after measuring; with menus of 80 and 60 it
     * gives 140.
     */
    public int getMenuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            width += getChildAt(i).getMeasuredWidth();
        }
        return width;
    }

    public void open() {
        scrollTo(getMenuWidth(), 0);
    }

    public void close() {
        scrollTo(0, 0);
    }

    public boolean isOpen() {
        return getScrollX() > 0;
    }

    /**
     * Moves rows of a RecyclerView: a horizontal drag on a row opens or closes its menu, and a touch
     * on another row closes the one left open.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {

        public final int touchSlop;
        public SwipeItemLayout touched;
        public SwipeItemLayout opened;
        public float downX;
        public float downY;
        public int startScroll;
        public boolean dragging;

        public OnSwipeItemTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = e.getX();
                    downY = e.getY();
                    dragging = false;
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    // findChildViewUnder returns a direct child of the RecyclerView, so the row
                    // root itself has to be the SwipeItemLayout.
                    touched = child instanceof SwipeItemLayout && ((SwipeItemLayout) child).slide ? (SwipeItemLayout) child : null;
                    // A touch on any other row closes the open one and claims the gesture; since
                    // dragging is false, onTouchEvent then ignores the rest of it.
                    if (opened != null && opened != touched) {
                        opened.close();
                        opened = null;
                        return true;
                    }
                    // Dragging an already open row starts from its current offset.
                    startScroll = touched != null ? touched.getScrollX() : 0;
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float dx = e.getX() - downX;
                    float dy = e.getY() - downY;
                    // Only a mostly horizontal move past the touch slop starts a drag; vertical
                    // moves stay with the list.
                    if (touched != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                        dragging = true;
                        // Stops ancestors of the list from taking over the drag.
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                    return false;
                default:
                    return false;
            }
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            if (touched == null || !dragging) {
                return;
            }
            int menuWidth = touched.getMenuWidth();
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // Moving the finger left raises the offset: from 0, 50px to the left gives 50,
                    // clamped to 0..menuWidth.
                    int x = (int) (startScroll - (e.getX() - downX));
                    touched.scrollTo(Math.max(0, Math.min(menuWidth, x)), 0);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Past half the menu width the row opens, otherwise it closes; with 140, an
                    // offset of 71 opens and 70 closes. Cancel settles the row the same way.
                    if (touched.getScrollX() > menuWidth / 2) {
                        touched.open();
                        opened = touched;
                    } else {
                        touched.close();
                        opened = null;
                    }
                    dragging = false;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
