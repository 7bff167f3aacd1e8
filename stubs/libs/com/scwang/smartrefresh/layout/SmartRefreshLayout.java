// Stand-in for SmartRefreshLayout v1's SmartRefreshLayout (library not served): a container around
// one content view. Pulling down at the top shows the header and calls the refresh listener;
// pulling up at the bottom shows the footer and calls the load-more listener. finishRefresh /
// finishLoadMore slide the header / footer away again.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Moves the content, header and footer together through one shared translationY offset. During a
 * drag the offset is half the finger's travel; when the int state changes, a ValueAnimator slides
 * it to the header height, to minus the footer height, or to zero. Pulls are detected only through
 * intercepted touch events, whereas the library also reacts to nested scrolling from the content,
 * which this stub does not handle.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    public static final int STATE_NONE = 0;
    public static final int STATE_PULL = 1;
    public static final int STATE_RELEASE = 2;
    public static final int STATE_REFRESHING = 3;
    public static final int STATE_LOADING = 4;

    private View content;
    private RefreshHeader header;
    private RefreshFooter footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore;
    private boolean loadMoreSet;
    private boolean noMoreData;
    private int state = STATE_NONE;
    private float offset;
    private float downY;
    private int dragDirection;
    private ValueAnimator animator;
    private final int touchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && header == null) {
                header = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && footer == null) {
                footer = (RefreshFooter) child;
                if (!loadMoreSet) {
                    enableLoadMore = true;
                }
            }
        }
    }

    private View content() {
        if (content == null || content.getParent() != this) {
            content = null;
            for (int i = 0; i < getChildCount() && content == null; i++) {
                View child = getChildAt(i);
                if ((header == null || child != header.getView()) && (footer == null || child != footer.getView())) {
                    content = child;
                }
            }
        }
        return content;
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader newHeader) {
        if (header != null) {
            removeView(header.getView());
        }
        header = newHeader;
        addView(newHeader.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        newHeader.onStateChanged(state == STATE_REFRESHING ? state : STATE_NONE);
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter newFooter) {
        if (footer != null) {
            removeView(footer.getView());
        }
        footer = newFooter;
        addView(newFooter.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        newFooter.onStateChanged(state == STATE_LOADING ? state : STATE_NONE, noMoreData);
        if (!loadMoreSet) {
            enableLoadMore = true;
        }
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        if (!loadMoreSet) {
            enableLoadMore = true;
        }
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        loadMoreSet = true;
        return this;
    }

    @Override
    public boolean isEnableRefresh() {
        return enableRefresh;
    }

    @Override
    public boolean isEnableLoadMore() {
        return enableLoadMore;
    }

    @Override
    public boolean isRefreshing() {
        return state == STATE_REFRESHING;
    }

    @Override
    public boolean isLoading() {
        return state == STATE_LOADING;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state == STATE_REFRESHING) {
            setState(STATE_NONE);
            animateTo(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == STATE_LOADING) {
            setState(STATE_NONE);
            animateTo(0);
        }
        return this;
    }

    @Override
    public boolean autoRefresh() {
        // This stub sets the refreshing state and calls the refresh listener at once, while the
        // library first animates the header down and calls the listener only after that.
        if (!enableRefresh || state == STATE_REFRESHING || state == STATE_LOADING) {
            return false;
        }
        ensureHeader();
        startRefresh();
        return true;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (footer != null) {
            footer.onStateChanged(state, noMoreData);
        }
        return this;
    }

    @Override
    public boolean isNoMoreData() {
        return noMoreData;
    }

    private void ensureHeader() {
        // When no header or footer has been set, a ClassicsHeader or ClassicsFooter is created
        // here on first use, while the library's defaults are BezierRadarHeader and
        // BallPulseFooter.
        if (header == null) {
            setRefreshHeader(new ClassicsHeader(getContext()));
        }
    }

    private void ensureFooter() {
        if (footer == null) {
            setRefreshFooter(new ClassicsFooter(getContext()));
        }
    }

    private void setState(int newState) {
        state = newState;
        if (header != null && newState != STATE_LOADING) {
            header.onStateChanged(newState);
        }
        if (footer != null && newState != STATE_REFRESHING) {
            footer.onStateChanged(newState, noMoreData);
        }
    }

    private void startRefresh() {
        setState(STATE_REFRESHING);
        animateTo(header.getView().getMeasuredHeight());
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        setState(STATE_LOADING);
        animateTo(-footer.getView().getMeasuredHeight());
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    private void applyOffset(float value) {
        offset = value;
        View c = content();
        if (c != null) {
            c.setTranslationY(value);
        }
        if (header != null) {
            header.getView().setTranslationY(value);
        }
        if (footer != null) {
            footer.getView().setTranslationY(value);
        }
    }

    private void animateTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(250);
        animator.addUpdateListener(a -> applyOffset((Float) a.getAnimatedValue()));
        animator.start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragDirection = 0;
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && beginDrag(ev);
    }

    /** Starts a pull when the content is at its top (down) or bottom (up) edge. */
    private boolean beginDrag(MotionEvent ev) {
        View c = content();
        if (state == STATE_REFRESHING || state == STATE_LOADING || c == null) {
            return false;
        }
        float dy = ev.getY() - downY;
        if (dy > touchSlop && enableRefresh && !c.canScrollVertically(-1)) {
            ensureHeader();
            dragDirection = 1;
        } else if (dy < -touchSlop && enableLoadMore && !noMoreData && !c.canScrollVertically(1)) {
            ensureFooter();
            dragDirection = -1;
        } else {
            return false;
        }
        downY = ev.getY();
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE: {
                if (dragDirection == 0 && !beginDrag(ev)) {
                    return true;
                }
                float moved = (ev.getY() - downY) / 2;
                float value = dragDirection > 0 ? Math.max(0, moved) : Math.min(0, moved);
                applyOffset(value);
                int limit = dragDirection > 0 ? header.getView().getMeasuredHeight() : footer.getView().getMeasuredHeight();
                setState(Math.abs(value) >= limit ? STATE_RELEASE : STATE_PULL);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (dragDirection == 0) {
                    return true;
                }
                boolean release = state == STATE_RELEASE && ev.getActionMasked() == MotionEvent.ACTION_UP;
                int direction = dragDirection;
                dragDirection = 0;
                if (release && direction > 0) {
                    startRefresh();
                } else if (release) {
                    startLoadMore();
                } else {
                    setState(STATE_NONE);
                    animateTo(0);
                }
                return true;
            }
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View c = content();
        int width = 0;
        int height = 0;
        if (c != null) {
            measureChild(c, widthMeasureSpec, heightMeasureSpec);
            width = c.getMeasuredWidth() + getPaddingLeft() + getPaddingRight();
            height = c.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        int inner = MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        if (header != null) {
            header.getView().measure(inner, free);
        }
        if (footer != null) {
            footer.getView().measure(inner, free);
        }
        if (c != null && c.getLayoutParams().height == LayoutParams.MATCH_PARENT) {
            c.measure(inner, MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = b - t - getPaddingBottom();
        View c = content();
        if (c != null) {
            c.layout(left, top, left + c.getMeasuredWidth(), top + c.getMeasuredHeight());
        }
        if (header != null) {
            View v = header.getView();
            v.layout(left, top - v.getMeasuredHeight(), left + v.getMeasuredWidth(), top);
        }
        if (footer != null) {
            View v = footer.getView();
            v.layout(left, bottom, left + v.getMeasuredWidth(), bottom + v.getMeasuredHeight());
        }
        if (animator == null || !animator.isRunning()) {
            if (state == STATE_REFRESHING && header != null) {
                offset = header.getView().getMeasuredHeight();
            } else if (state == STATE_LOADING && footer != null) {
                offset = -footer.getView().getMeasuredHeight();
            }
        }
        applyOffset(offset);
    }
}
