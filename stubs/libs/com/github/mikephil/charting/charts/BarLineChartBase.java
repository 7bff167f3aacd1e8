// Stand-in for MPAndroidChart's BarLineChartBase (library not served): a chart with an x axis and a
// left and right y axis. It fits the axes to the data (or to set minimums / maximums), draws grid,
// limit lines, data, values, labels and the marker, scrolls when only part of the x range is shown
// and picks the nearest entry on a tap.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

/**
 * A bar-and-line chart base with no zooming: a set maximum visible x range is scrolled by
 * dragging, and a tap picks by x alone. Unlike the library, it draws no legend, reserves no room
 * for one, and refits the axis ranges on every draw rather than only in notifyDataSetChanged.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    protected YAxisRenderer mAxisRendererLeft;
    protected YAxisRenderer mAxisRendererRight;
    protected XAxisRenderer mXAxisRenderer;
    protected Paint mGridBackgroundPaint;
    protected Paint mBorderPaint;
    private boolean drawGridBackground;
    private boolean drawBorders;
    private boolean dragEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean pinchZoom;
    private boolean doubleTapToZoom = true;
    /**
     * These two flags are stored but never read: the y range is not refitted to the visible x
     * range, and a drag does not move the highlight, as the library does.
     */
    private boolean autoScaleMinMax;
    private boolean highlightPerDrag = true;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    /** Smallest x value shown (left edge of the content area). */
    private float viewXMin = -Float.MAX_VALUE;
    private float downX;
    private float lastX;
    private boolean moved;
    private final int touchSlop;

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
        mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
        mGridBackgroundPaint = new Paint();
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mBorderPaint = new Paint();
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.BLACK);
        mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public boolean isInverted(YAxis.AxisDependency axis) {
        return getAxis(axis).isInverted();
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    public XAxisRenderer getRendererXAxis() {
        return mXAxisRenderer;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        mGridBackgroundPaint.setColor(color);
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    /** Zooming is not offered by this stand-in; the settings are kept. */
    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        autoScaleMinMax = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDrag = enabled;
    }

    /** Shows at most this much of the x range; the rest is reached by dragging. */
    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
        invalidate();
    }

    /** Scrolls so that x is at the left edge. */
    public void moveViewToX(float x) {
        viewXMin = x;
        invalidate();
    }

    /** Shows the whole x range again. */
    public void fitScreen() {
        visibleXRangeMaximum = Float.MAX_VALUE;
        viewXMin = -Float.MAX_VALUE;
        invalidate();
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) {
            invalidate();
            return;
        }
        calcMinMax();
        if (mRenderer != null) {
            mRenderer.initBuffers();
        }
        invalidate();
    }

    /** Extra x space at both ends (bar charts give bars room). */
    protected float xSpace() {
        return 0f;
    }

    protected void calcMinMax() {
        if (mData == null || mData.getEntryCount() == 0) {
            return;
        }
        float space = xSpace();
        mXAxis.calculate(mData.getXMin() - space, mData.getXMax() + space);
        calcYAxis(mAxisLeft, YAxis.AxisDependency.LEFT, YAxis.AxisDependency.RIGHT);
        calcYAxis(mAxisRight, YAxis.AxisDependency.RIGHT, YAxis.AxisDependency.LEFT);
        mXAxis.computeEntries();
        mAxisLeft.computeEntries();
        mAxisRight.computeEntries();
    }

    private void calcYAxis(YAxis axis, YAxis.AxisDependency own, YAxis.AxisDependency other) {
        float min = mData.getYMin(own);
        float max = mData.getYMax(own);
        if (min == Float.MAX_VALUE) {
            min = mData.getYMin(other);
            max = mData.getYMax(other);
        }
        axis.calculate(min, max);
    }

    private float visibleRange() {
        return Math.min(mXAxis.mAxisRange, visibleXRangeMaximum);
    }

    private void clampView() {
        float max = mXAxis.mAxisMaximum - visibleRange();
        viewXMin = Math.max(mXAxis.mAxisMinimum, Math.min(viewXMin, max));
    }

    private void prepareTransformers() {
        clampView();
        float visible = visibleRange();
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            Transformer t = getTransformer(axis.getAxisDependency());
            t.prepareMatrixValuePx(viewXMin, visible, axis.mAxisRange, axis.mAxisMinimum);
            t.setInverted(axis.isInverted());
        }
    }

    private void calculateOffsets() {
        float min = Utils.convertDpToPixel(10f);
        float left = Math.max(min, mAxisRendererLeft.computeLabelWidth());
        float right = Math.max(min, mAxisRendererRight.computeLabelWidth());
        float bottom = min;
        float top = min;
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            float labels = mXAxisRenderer.computeLabelHeight() + mXAxis.getYOffset() * 2f;
            XAxis.XAxisPosition position = mXAxis.getPosition();
            if (position == XAxis.XAxisPosition.BOTTOM || position == XAxis.XAxisPosition.BOTH_SIDED) {
                bottom = Math.max(bottom, labels);
            }
            if (position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.BOTH_SIDED) {
                top = Math.max(top, labels);
            }
        }
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (drawNoData(canvas)) {
            return;
        }
        calcMinMax();
        calculateOffsets();
        prepareTransformers();
        if (drawGridBackground) {
            canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        }
        if (drawBorders) {
            canvas.drawRect(mViewPortHandler.getContentRect(), mBorderPaint);
        }
        mXAxisRenderer.renderAxisLine(canvas);
        mAxisRendererLeft.renderAxisLine(canvas);
        mAxisRendererRight.renderAxisLine(canvas);
        int clip = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        // The x axis's flag decides for the y axes' grid lines too, where the library reads each
        // axis's own flag.
        boolean gridBehind = mXAxis.isDrawGridLinesBehindDataEnabled();
        if (gridBehind) {
            renderGridLines(canvas);
        }
        if (limitLinesBehind()) {
            renderLimitLines(canvas);
        }
        mRenderer.drawData(canvas);
        if (!gridBehind) {
            renderGridLines(canvas);
        }
        if (!limitLinesBehind()) {
            renderLimitLines(canvas);
        }
        if (mHighlight != null) {
            mRenderer.drawHighlighted(canvas, mHighlight);
        }
        canvas.restoreToCount(clip);
        mRenderer.drawValues(canvas);
        mXAxisRenderer.renderAxisLabels(canvas);
        mAxisRendererLeft.renderAxisLabels(canvas);
        mAxisRendererRight.renderAxisLabels(canvas);
        drawDescription(canvas);
        drawMarker(canvas);
    }

    private void renderGridLines(Canvas canvas) {
        mXAxisRenderer.renderGridLines(canvas);
        mAxisRendererLeft.renderGridLines(canvas);
        mAxisRendererRight.renderGridLines(canvas);
    }

    private boolean limitLinesBehind() {
        // The left axis's flag decides for all three axes, unlike the library, which reads each
        // axis's own.
        return mAxisLeft.isDrawLimitLinesBehindDataEnabled();
    }

    private void renderLimitLines(Canvas canvas) {
        // These lines are drawn even when the x axis is disabled; the library checks that first.
        mXAxisRenderer.renderLimitLines(canvas);
        if (mAxisLeft.isEnabled()) {
            mAxisRendererLeft.renderLimitLines(canvas);
        }
        if (mAxisRight.isEnabled()) {
            mAxisRendererRight.renderLimitLines(canvas);
        }
    }

    private void drawMarker(Canvas canvas) {
        if (mMarker == null || !mDrawMarkers || mHighlight == null) {
            return;
        }
        Entry e = (Entry) mHighlight.getEntry();
        DataSet<?> set = (DataSet<?>) mHighlight.getDataSet();
        Transformer t = getTransformer(set.getAxisDependency());
        float x = t.pixelX(e.getX());
        if (!mViewPortHandler.isInBoundsLeft(x) || !mViewPortHandler.isInBoundsRight(x)) {
            return;
        }
        mMarker.refreshContent(e, mHighlight);
        mMarker.draw(canvas, x, t.pixelY(e.getY() * mAnimator.getPhaseY()));
    }

    /** The entry nearest to the tap along x (within the highlight distance), or null. */
    protected Highlight pick(float px) {
        Highlight best = null;
        float bestDistance = mMaxHighlightDistance;
        // Only horizontal pixel distance counts, and the tap's y is not even passed in, where the
        // library's highlighter also weighs y among sets. Because of <=, the later of two equally
        // near entries wins.
        for (DataSet<? extends Entry> set : mData.getDataSets()) {
            if (!set.isHighlightEnabled() || !set.isVisible()) {
                continue;
            }
            Transformer t = getTransformer(set.getAxisDependency());
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float distance = Math.abs(t.pixelX(e.getX()) - px);
                if (distance <= bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), mData.getDataSets().indexOf(set));
                    best.setPicked(set, e);
                }
            }
        }
        return best;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                lastX = downX;
                moved = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - downX) > touchSlop) {
                    moved = true;
                }
                if (moved && dragEnabled && visibleRange() < mXAxis.mAxisRange && mViewPortHandler.contentWidth() > 0) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    viewXMin -= (event.getX() - lastX) / mViewPortHandler.contentWidth() * visibleRange();
                    invalidate();
                }
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved && mHighLightPerTapEnabled) {
                    Highlight h = pick(event.getX());
                    boolean same = h != null && mHighlight != null && h.getEntry() == mHighlight.getEntry();
                    highlightValue(same ? null : h);
                    performClick();
                }
                return true;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
