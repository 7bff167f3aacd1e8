/*
 * Reports the scroll state of a NestedScrollView to one listener: 1 while a scroll change happens
 * during a drag, 2 for scroll changes without touch, and 0 once scrolling has stopped. Stop
 * detection runs on two background threads: FlingThread is fed the time of each touch-free scroll
 * change, and MotionUpThread is fed the time the finger lifted. Each thread posts
 * ScrollStopRunnable once its timestamp is 200 ms old, and the runnable reports state 0 on the UI
 * thread and resets the shared flags. The threads hold weak references and exit when the view is
 * detached, collected or given a replacement thread.
 */
package com.module.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import java.lang.ref.WeakReference;

public class ScrollViewWithListener extends NestedScrollView {
    private static final String TAG = "testScroll: ";
    /**
     * Set on ACTION_MOVE rather than ACTION_DOWN, and cleared on ACTION_UP or ACTION_CANCEL; it
     * decides whether onScrollChanged reports state 1 or 2.
     */
    public boolean touching = false;
    /**
     * Set by MotionUpThread when it posts a stop and cleared by ScrollStopRunnable, so one lift
     * posts at most one stop.
     */
    public boolean settling = false;
    public boolean flingPending = false;
    /**
     * Set by a drag or a touch-free scroll change and cleared on lift or stop; MotionUpThread
     * posts nothing while it is true, leaving a fling to FlingThread.
     */
    public boolean scrolling = false;
    public OnScrollListener scrollListener;
    /**
     * Volatile because both polling threads read it on every pass to decide whether to exit.
     */
    public volatile boolean detached = false;
    public FlingThread flingThread;
    public MotionUpThread motionUpThread;
    public ScrollStopRunnable stopRunnable;
    public ScrollViewWithListener(Context context) {
        this(context, null);
    }

    public ScrollViewWithListener(final Context context,
                                  AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollViewWithListener(Context context, AttributeSet attrs,
                                  int defStyle) {
        super(context, attrs, defStyle);

        // Both threads start here and loop until onDetachedFromWindow sets detached;
        // onAttachedToWindow starts new ones after a detach.
        flingThread = new FlingThread(this);
        flingThread.start();

        motionUpThread = new MotionUpThread(this);
        motionUpThread.start();

        stopRunnable = new ScrollStopRunnable(this);

    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.scrollListener = listener;
    }

    public static class ScrollStopRunnable implements Runnable {
        public WeakReference<ScrollViewWithListener> listenerRef;

        public ScrollStopRunnable(ScrollViewWithListener recyclerView) {
            this.listenerRef = new WeakReference<>(recyclerView);
        }

        @Override
        public void run() {
            // Runs on the UI thread through View.postDelayed; the flags are reset only inside the
            // listener check, so with no listener set they keep their values.
            ScrollViewWithListener view = listenerRef.get();
            Log.d(TAG, "is stoping");
            if (view != null) {
                if (view.scrollListener != null) {
                    // 0: scrolling stopped
                    view.scrollListener.onScrollStateChanged(view,
                            0, view.isAtBottom());
                    view.flingPending = false;
                    view.settling = false;
                    view.scrolling = false;
                }
            }
            Log.d(TAG, "stop finish");
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Threads started by the constructor are still valid on the first attach, so new ones are
        // made only after a detach has ended the old loops.
        if (detached) {
            flingThread = new FlingThread(this);
            motionUpThread = new MotionUpThread(this);
            detached = false;
            flingThread.start();
            motionUpThread.start();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Set first so both polling loops see it and exit.
        detached = true;
        // The removeCallbacks call sits inside the log message and does real work, cancelling a
        // pending stop; deleting this log line would also drop that cancel.
        Log.d(TAG, "mRunnable isRemove:" + removeCallbacks(stopRunnable));
        Log.d(TAG, "mFlingThread isAlive:" + flingThread.isAlive());
        Log.d(TAG, "mMotionUpThread isAlive:" + motionUpThread.isAlive());
        super.onDetachedFromWindow();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (touching) {
            if (scrollListener != null) {
                // 1: dragged by the user
                scrollListener.onScrollStateChanged(this,
                        1, isAtBottom());
            }
        } else {
            // Once the finger is up, fling movement lands here and sets scrolling again, which
            // tells MotionUpThread to leave the stop to FlingThread.
            scrolling = true;
            if (scrollListener != null) {
                // 2: scrolling without touch (fling)
                scrollListener.onScrollStateChanged(this,
                        2, isAtBottom());
            }
            // Each change moves the timestamp forward; with changes at 1000, 1016 and 1032 ms,
            // FlingThread fires only once the clock reaches 1232 ms, then posts the stop for about
            // 1252 ms.
            flingThread.recordScrollTime(System.currentTimeMillis());
        }
        if (scrollListener != null) {
            scrollListener.onScrolled(l, t, oldl, oldt);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture clears the guard so FlingThread may post a fresh stop for the next
                // fling.
                flingPending = false;
                break;
            case MotionEvent.ACTION_MOVE:
                touching = true;
                scrolling = true;
                break;
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                scrolling = false;
                // Starts the 200 ms wait in MotionUpThread; if no fling follows, scrolling stays
                // false and that thread posts the stop.
                motionUpThread.recordScrollTime(System.currentTimeMillis());
                break;
            case MotionEvent.ACTION_UP:
                touching = false;
                scrolling = false;
                motionUpThread.recordScrollTime(System.currentTimeMillis());
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    public interface OnScrollListener {
        void onScrollStateChanged(NestedScrollView view, int scrollState, boolean atBottom);

        void onScrolled(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    // Polls until 200 ms after the last recorded scroll, then posts the stop callback.
    public static class FlingThread extends Thread {
        public WeakReference<ScrollViewWithListener> listenerRef;
        public volatile long lastScrollTime;
        public FlingThread(ScrollViewWithListener listener) {
            this.listenerRef = new WeakReference<>(listener);
        }

        public void recordScrollTime(long time) {
            ScrollViewWithListener listener = listenerRef.get();
            if (listener != null) {
                lastScrollTime = time;
            }
        }

        @Override
        public void run() {
            // Starting from the current timestamp means nothing fires until recordScrollTime
            // stores a new value.
            long handled = lastScrollTime;
            ScrollViewWithListener listener;
            // The identity check ends this thread once onAttachedToWindow has replaced it.
            while ((listener = listenerRef.get()) != null && !listener.detached
                    && listener.flingThread == this) {
                long target = lastScrollTime;
                if (target != handled && System.currentTimeMillis() >= target + 200L) {
                    handled = target;
                    // flingPending keeps the loop from posting while an earlier stop is still
                    // pending. ScrollStopRunnable or the next ACTION_DOWN clears it.
                    if (!listener.flingPending) {
                        listener.flingPending = true;
                        // Removing before posting keeps at most one stop callback in the queue.
                        listener.removeCallbacks(listener.stopRunnable);
                        listener.postDelayed(listener.stopRunnable, 20L);
                    }
                }
            }
            Log.d(TAG, "FlingThread: dead");
        }
    }

    // Polls until 200 ms after the finger was lifted, then posts the stop callback.
    public static class MotionUpThread extends Thread {
        public WeakReference<ScrollViewWithListener> listenerRef;
        public volatile long lastScrollTime;
        public MotionUpThread(ScrollViewWithListener listener) {
            this.listenerRef = new WeakReference<>(listener);
        }

        public void recordScrollTime(long time) {
            ScrollViewWithListener listener = listenerRef.get();
            if (listener != null) {
                lastScrollTime = time;
            }
        }

        @Override
        public void run() {
            // Same timestamp polling as FlingThread, with settling and scrolling as the guards.
            long handled = lastScrollTime;
            ScrollViewWithListener listener;
            while ((listener = listenerRef.get()) != null && !listener.detached
                    && listener.motionUpThread == this) {
                long target = lastScrollTime;
                if (target != handled && System.currentTimeMillis() >= target + 200L) {
                    handled = target;
                    if (!listener.settling) {
                        if (!listener.scrolling) {
                            listener.settling = true;
                            listener.removeCallbacks(listener.stopRunnable);
                            listener.postDelayed(listener.stopRunnable, 20L);
                        }
                    }
                }
            }
            Log.d(TAG, "MotionUpThread: dead");
        }
    }

    public final boolean isAtBottom() {
        // With scrollY 500, height 800 and a range of 1300, 500 + 800 >= 1300 gives true.
        return (getScrollY() + getHeight() >= computeVerticalScrollRange());
    }
}
