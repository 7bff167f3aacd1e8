// Stand-in for MPAndroidChart's LineChartRenderer (library not served): draws each line data set as
// a straight, stepped or smoothed line with optional fill and circles, value texts and a vertical
// line at the picked entry.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends DataRenderer {
    protected LineDataProvider mChart;

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) {
            return;
        }
        for (LineDataSet set : data.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) {
                drawDataSet(c, set);
            }
        }
    }

    /** Pixel x, y pairs of the entries drawn (phaseX of them). */
    private float[] points(LineDataSet set) {
        Transformer trans = mChart.getTransformer(set.getAxisDependency());
        int count = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
        float[] pts = new float[count * 2];
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            pts[i * 2] = trans.pixelX(e.getX());
            pts[i * 2 + 1] = trans.pixelY(e.getY() * mAnimator.getPhaseY());
        }
        return pts;
    }

    protected void drawDataSet(Canvas c, LineDataSet set) {
        float[] pts = points(set);
        if (pts.length == 0) {
            return;
        }
        Path line = new Path();
        line.moveTo(pts[0], pts[1]);
        for (int i = 2; i < pts.length; i += 2) {
            float px = pts[i - 2];
            float py = pts[i - 1];
            float x = pts[i];
            float y = pts[i + 1];
            switch (set.getMode()) {
                case STEPPED:
                    line.lineTo(x, py);
                    line.lineTo(x, y);
                    break;
                case CUBIC_BEZIER:
                    // Control points come only from the two ends of the segment, unlike
                    // MPAndroidChart, whose cubic curve also uses the entries before and after it.
                    float d = (x - px) * set.getCubicIntensity();
                    line.cubicTo(px + d, py, x - d, y, x, y);
                    break;
                case HORIZONTAL_BEZIER:
                    float mid = px + (x - px) / 2f;
                    line.cubicTo(mid, py, mid, y, x, y);
                    break;
                default:
                    line.lineTo(x, y);
                    break;
            }
        }
        if (set.isDrawFilledEnabled()) {
            float fillValue = set.getFillFormatter() != null
                    ? set.getFillFormatter().getFillLinePosition(set, mChart)
                    : mChart.getAxis(set.getAxisDependency()).getAxisMinimum();
            float fillY = mChart.getTransformer(set.getAxisDependency()).pixelY(fillValue);
            Path fill = new Path(line);
            fill.lineTo(pts[pts.length - 2], fillY);
            fill.lineTo(pts[0], fillY);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                int save = c.save();
                c.clipPath(fill);
                drawable.setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(),
                        (int) mViewPortHandler.contentRight(), (int) mViewPortHandler.contentBottom());
                drawable.draw(c);
                c.restoreToCount(save);
            } else {
                mRenderPaint.setStyle(Paint.Style.FILL);
                // The fill takes the line color at a fixed alpha of 85, unlike MPAndroidChart,
                // which uses the data set's own fill color and fill alpha.
                mRenderPaint.setColor(set.getColor());
                mRenderPaint.setAlpha(85);
                c.drawPath(fill, mRenderPaint);
                mRenderPaint.setAlpha(255);
            }
        }
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
        mRenderPaint.setColor(set.getColor());
        c.drawPath(line, mRenderPaint);
        mRenderPaint.setStyle(Paint.Style.FILL);
        if (set.isDrawCirclesEnabled()) {
            float radius = Utils.convertDpToPixel(set.getCircleRadius());
            float hole = Utils.convertDpToPixel(set.getCircleHoleRadius());
            for (int i = 0; i < pts.length; i += 2) {
                mRenderPaint.setColor(set.getCircleColor(i / 2));
                c.drawCircle(pts[i], pts[i + 1], radius, mRenderPaint);
                if (set.isDrawCircleHoleEnabled() && hole < radius) {
                    mRenderPaint.setColor(set.getCircleHoleColor());
                    c.drawCircle(pts[i], pts[i + 1], hole, mRenderPaint);
                }
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) {
            return;
        }
        for (LineDataSet set : data.getDataSets()) {
            if (!set.isVisible() || !set.isDrawValuesEnabled()) {
                continue;
            }
            mValuePaint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize()));
            mValuePaint.setColor(set.getValueTextColor());
            float[] pts = points(set);
            float lift = set.isDrawCirclesEnabled() ? Utils.convertDpToPixel(set.getCircleRadius()) * 1.75f : Utils.convertDpToPixel(4.5f);
            for (int i = 0; i < pts.length; i += 2) {
                if (mViewPortHandler.isInBoundsLeft(pts[i]) && mViewPortHandler.isInBoundsRight(pts[i])) {
                    c.drawText(formatValue(set.getValueFormatter(), set.getEntryForIndex(i / 2).getY()), pts[i], pts[i + 1] - lift, mValuePaint);
                }
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight h) {
        LineData data = mChart.getLineData();
        if (data == null || !(h.getDataSet() instanceof LineDataSet) || !data.getDataSets().contains(h.getDataSet())) {
            return;
        }
        LineDataSet set = (LineDataSet) h.getDataSet();
        float x = mChart.getTransformer(set.getAxisDependency()).pixelX(((Entry) h.getEntry()).getX());
        mHighlightPaint.setColor(set.getHighLightColor());
        mHighlightPaint.setStrokeWidth(Utils.convertDpToPixel(0.5f));
        // Only a vertical line with a fixed 0.5 dp width is drawn, unlike MPAndroidChart, which by
        // default also draws a horizontal line and takes width and dash effect from the data set.
        c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mHighlightPaint);
    }
}
