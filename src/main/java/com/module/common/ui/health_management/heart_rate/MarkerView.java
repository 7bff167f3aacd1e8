/*
 * A RelativeLayout that draws itself as a chart marker through the IMarker interface, keeping the
 * marker inside the chart's bounds. draw asks computeClampedOffset for an offset, which copies the
 * configured offset into the reusable offsetBuffer and pulls it back wherever the marker would
 * cross the chart's left, top, right or bottom edge. The canvas is then translated by the point
 * plus that offset and the view draws itself. The chart is held through a weak reference, and the
 * right and bottom clamps are skipped when no chart is reachable.
 */
package com.module.common.ui.health_management.heart_rate;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;

import com.github.mikephil.charting.components.IMarker;

import java.lang.ref.WeakReference;

import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.highlight.Highlight;

public class MarkerView extends RelativeLayout implements IMarker {


    /**
     * 标记的偏移量
     */
    public MPPointF offset = new MPPointF();

    protected MarkerView() {
        super(null);
    }

    /**
     * 加载布局并按内容大小测量、布局
     */
    private void setupLayoutResource(int layoutResource) {

        // Because a parent is passed, the layout is attached to this marker and the returned view
        // is the marker itself, so the measure and layout below size the marker.
        View inflated = LayoutInflater.from(getContext()).inflate(layoutResource, this);

        inflated.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // UNSPECIFIED specs with size 0 let the view take the size of its content.
        inflated.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

        inflated.layout(0, 0, inflated.getMeasuredWidth(), inflated.getMeasuredHeight());
    }

    /**
     * 设置要使用此标记视图的图表
     * @param chart
     */
    public void setChartView(Chart chart) {
        // With a weak reference the marker alone does not keep the chart reachable, and
        // getChartView returns null once the chart is collected.
        chartReference = new WeakReference<Chart>(chart);
    }

    public WeakReference<Chart> chartReference;

    public Chart getChartView() {
        return chartReference == null ? null : chartReference.get();
    }

    /**
     * 选中条目后调用，重新测量并布局视图
     * @param e The Entry selected.
     * @param highlight The Highlight detail.
     */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        // 在调用layout 之前手动测量大小
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

        // Layout stays at the origin; the marker's on-screen position comes only from the canvas
        // translation in draw.
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());

    }

    /**
     * 绘制时经过边界修正后的偏移量
     */
    public MPPointF offsetBuffer = new MPPointF();

    @Override
    public void draw(Canvas canvas, float posX, float posY) {

        MPPointF offset = computeClampedOffset(posX, posY);

        // Saving and restoring the canvas keeps the translation from affecting whatever the chart
        // draws afterwards.
        int saveId = canvas.save();

        canvas.translate(posX + offset.W3, posY + offset.X3);
        // This calls the View's one-argument draw, not the three-argument marker method above.
        draw(canvas);
        canvas.restoreToCount(saveId);
    }


    /**
     * 根据图表边界修正偏移量，使标记不超出图表
     */
    public MPPointF computeClampedOffset(float posX, float posY) {

        // The configured offset is copied rather than changed. The same buffer is returned every
        // time, so each call overwrites the previous result.
        MPPointF offset = getOffset();
        offsetBuffer.W3 = offset.W3;
        offsetBuffer.X3 = offset.X3;

        Chart chart = getChartView();

        float width = getWidth();
        float height = getHeight();

        // W3 is the horizontal part added to posX. With posX 10 and W3 -50, W3 becomes -10 and the
        // left edge lands at 0. With chart width 300, posX 280, width 60 and W3 0, W3 becomes -40
        // and the right edge lands at 300. The left check wins when both apply.
        if (posX + offsetBuffer.W3 < 0) {
            offsetBuffer.W3 = -posX;
        } else if (chart != null && posX + width + offsetBuffer.W3 > chart.getWidth()) {
            offsetBuffer.W3 = chart.getWidth() - posX - width;
        }

        if (posY + offsetBuffer.X3 < 0) {
            offsetBuffer.X3 = -posY;
        } else if (chart != null && posY + height + offsetBuffer.X3 > chart.getHeight()) {
            offsetBuffer.X3 = chart.getHeight() - posY - height;
        }

        return offsetBuffer;
    }

    /**
     * 返回标记的偏移量
     * @return
     */
    public MPPointF getOffset() {
        return offset;
    }

    /**
     * 设置标记的偏移量
     * @param offset
     */
    public void setOffset(MPPointF offset) {
        this.offset = offset;
        // A null argument becomes a zero offset, so getOffset in this class never returns null.
        if (this.offset == null) {
            this.offset = new MPPointF();
        }
    }
}
