// Stand-in for MPAndroidChart's BarBuffer (library not served): the left, top, right, bottom values
// of each bar of one data set, four floats per bar, ready to be turned into pixels.
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarBuffer {
    public final float[] buffer;
    protected int index;
    protected float phaseX = 1f;
    protected float phaseY = 1f;
    protected int mDataSetIndex;
    protected boolean mInverted;
    protected float mBarWidth = 1f;

    /**
     * dataSetCount and containsStacks are ignored here; MPAndroidChart's BarBuffer splits stacked
     * entries into one rectangle per stack value, but feed below makes one bar per entry from its
     * y.
     */
    public BarBuffer(int size, int dataSetCount, boolean containsStacks) {
        buffer = new float[size];
    }

    public void setPhases(float phaseX, float phaseY) {
        this.phaseX = phaseX;
        this.phaseY = phaseY;
    }

    public void setDataSet(int index) {
        mDataSetIndex = index;
    }

    public void setInverted(boolean inverted) {
        mInverted = inverted;
    }

    public void setBarWidth(float width) {
        mBarWidth = width;
    }

    public int size() {
        return buffer.length;
    }

    public void reset() {
        index = 0;
    }

    public void feed(IBarDataSet data) {
        reset();
        float count = data.getEntryCount() * phaseX;
        float half = mBarWidth / 2f;
        for (int i = 0; i < count && index + 4 <= buffer.length; i++) {
            BarEntry e = data.getEntryForIndex(i);
            float y = e.getY();
            float top = mInverted ? (y <= 0 ? y : 0) : (y >= 0 ? y : 0);
            float bottom = mInverted ? (y >= 0 ? y : 0) : (y <= 0 ? y : 0);
            buffer[index++] = e.getX() - half;
            buffer[index++] = top * phaseY;
            buffer[index++] = e.getX() + half;
            buffer[index++] = bottom * phaseY;
        }
        reset();
    }
}
