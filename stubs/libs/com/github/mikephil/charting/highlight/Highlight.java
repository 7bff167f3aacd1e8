// Stand-in for MPAndroidChart's Highlight (library not served): the entry picked by a tap.
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float x;
    private final float y;
    private final int dataSetIndex;
    private Object dataSet;
    private Object entry;

    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }

    /** The data set and entry picked. */
    public void setPicked(Object dataSet, Object entry) {
        this.dataSet = dataSet;
        this.entry = entry;
    }

    public Object getDataSet() {
        return dataSet;
    }

    public Object getEntry() {
        return entry;
    }
}
