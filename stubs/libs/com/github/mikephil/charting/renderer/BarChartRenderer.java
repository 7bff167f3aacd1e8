// Stand-in for MPAndroidChart's BarChartRenderer (library not served): draws each bar data set as
// rectangles, optional shadows and borders, value texts over the bars and the picked bar.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends DataRenderer {
    protected BarDataProvider mChart;
    protected RectF mBarRect = new RectF();
    protected BarBuffer[] mBarBuffers;
    protected Paint mShadowPaint;
    protected Paint mBarBorderPaint;

    /**
     * Bars are filled with plain colors only; MPAndroidChart also gives the paint a linear
     * gradient shader when the data set has gradient colors, which this stub never reads.
     */
    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mShadowPaint.setStyle(Paint.Style.FILL);
        mBarBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBarBorderPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void initBuffers() {
        BarData data = mChart.getBarData();
        mBarBuffers = new BarBuffer[data.getDataSetCount()];
        for (int i = 0; i < mBarBuffers.length; i++) {
            mBarBuffers[i] = new BarBuffer(data.getDataSetByIndex(i).getEntryCount() * 4, data.getDataSetCount(), false);
        }
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) {
            return;
        }
        if (mBarBuffers == null || mBarBuffers.length != data.getDataSetCount()) {
            initBuffers();
        }
        for (int i = 0; i < data.getDataSetCount(); i++) {
            BarDataSet set = data.getDataSetByIndex(i);
            if (set.isVisible()) {
                if (mBarBuffers[i].size() != set.getEntryCount() * 4) {
                    mBarBuffers[i] = new BarBuffer(set.getEntryCount() * 4, data.getDataSetCount(), false);
                }
                drawDataSet(c, set, i);
            }
        }
    }

    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        mBarBorderPaint.setColor(dataSet.getBarBorderColor());
        mBarBorderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getBarBorderWidth()));
        boolean drawBorder = dataSet.getBarBorderWidth() > 0f;
        float barWidth = mChart.getBarData().getBarWidth();
        if (mChart.isDrawBarShadowEnabled()) {
            mShadowPaint.setColor(dataSet.getBarShadowColor());
            for (int i = 0; i < dataSet.getEntryCount(); i++) {
                float x = dataSet.getEntryForIndex(i).getX();
                mBarRect.set(x - barWidth / 2f, 0, x + barWidth / 2f, 0);
                trans.rectValueToPixel(mBarRect);
                if (mViewPortHandler.isInBoundsLeft(mBarRect.right) && mViewPortHandler.isInBoundsRight(mBarRect.left)) {
                    mBarRect.top = mViewPortHandler.contentTop();
                    mBarRect.bottom = mViewPortHandler.contentBottom();
                    c.drawRect(mBarRect, mShadowPaint);
                }
            }
        }
        BarBuffer buffer = mBarBuffers[index];
        buffer.setPhases(mAnimator.getPhaseX(), mAnimator.getPhaseY());
        buffer.setDataSet(index);
        buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
        buffer.setBarWidth(barWidth);
        buffer.feed(dataSet);
        trans.pointValuesToPixel(buffer.buffer);
        boolean singleColor = dataSet.getColors().size() == 1;
        if (singleColor) {
            mRenderPaint.setColor(dataSet.getColor());
        }
        for (int j = 0; j < buffer.size(); j += 4) {
            if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2])) {
                continue;
            }
            if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j])) {
                break;
            }
            if (!singleColor) {
                mRenderPaint.setColor(dataSet.getColor(j / 4));
            }
            c.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3], mRenderPaint);
            if (drawBorder) {
                c.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3], mBarBorderPaint);
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) {
            return;
        }
        float offset = Utils.convertDpToPixel(4.5f);
        for (BarDataSet set : data.getDataSets()) {
            if (!set.isVisible() || !set.isDrawValuesEnabled()) {
                continue;
            }
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            mValuePaint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize()));
            mValuePaint.setColor(set.getValueTextColor());
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float x = trans.pixelX(e.getX());
                if (!mViewPortHandler.isInBoundsLeft(x) || !mViewPortHandler.isInBoundsRight(x)) {
                    continue;
                }
                float y = trans.pixelY(e.getY() * mAnimator.getPhaseY());
                // Values always sit above positive bars and below negative ones by a fixed 4.5 dp,
                // unlike MPAndroidChart, which also heeds the draw-value-above-bar setting and an
                // inverted axis.
                float textY = e.getY() >= 0 ? y - offset : y + offset + mValuePaint.getTextSize();
                c.drawText(formatValue(set.getValueFormatter(), e.getY()), x, textY, mValuePaint);
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight h) {
        BarData data = mChart.getBarData();
        // The picked set and entry come from the objects stored on the highlight, unlike
        // MPAndroidChart, which finds the set by the highlight's data set index and the entry by
        // its x and y values.
        if (data == null || !(h.getDataSet() instanceof BarDataSet) || !data.getDataSets().contains(h.getDataSet())) {
            return;
        }
        BarDataSet set = (BarDataSet) h.getDataSet();
        BarEntry e = (BarEntry) h.getEntry();
        float half = data.getBarWidth() / 2f;
        mBarRect.set(e.getX() - half, Math.max(e.getY(), 0) * mAnimator.getPhaseY(), e.getX() + half, Math.min(e.getY(), 0) * mAnimator.getPhaseY());
        mChart.getTransformer(set.getAxisDependency()).rectValueToPixel(mBarRect);
        mRenderPaint.setColor(set.getHighLightColor());
        mRenderPaint.setAlpha(set.getHighLightAlpha());
        c.drawRect(mBarRect, mRenderPaint);
        mRenderPaint.setAlpha(255);
    }
}
