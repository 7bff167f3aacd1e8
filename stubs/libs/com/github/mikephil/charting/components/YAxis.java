// Stand-in for MPAndroidChart's YAxis (library not served): a vertical axis on the left or right,
// with space above and below the data and an optional zero line.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.utils.Utils;

public class YAxis extends AxisBase {
    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency dependency;
    private boolean drawZeroLine;
    private int zeroLineColor = Color.GRAY;
    private float zeroLineWidth = 1f;
    private boolean inverted;
    private float spacePercentTop = 10f;
    private float spacePercentBottom = 10f;

    public YAxis() {
        this(AxisDependency.LEFT);
    }

    public YAxis(AxisDependency dependency) {
        this.dependency = dependency;
        mYOffset = 0f;
    }

    public AxisDependency getAxisDependency() {
        return dependency;
    }

    public boolean isDrawZeroLineEnabled() {
        return drawZeroLine;
    }

    public void setDrawZeroLine(boolean enabled) {
        drawZeroLine = enabled;
    }

    public int getZeroLineColor() {
        return zeroLineColor;
    }

    public void setZeroLineColor(int color) {
        zeroLineColor = color;
    }

    public float getZeroLineWidth() {
        return zeroLineWidth;
    }

    /** In dp. */
    public void setZeroLineWidth(float width) {
        zeroLineWidth = Utils.convertDpToPixel(width);
    }

    public boolean isInverted() {
        return inverted;
    }

    public void setInverted(boolean enabled) {
        inverted = enabled;
    }

    public void setSpaceTop(float percent) {
        spacePercentTop = percent;
    }

    public void setSpaceBottom(float percent) {
        spacePercentBottom = percent;
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float range = Math.abs(dataMax - dataMin);
        if (range == 0f) {
            dataMax = dataMax + 1f;
            dataMin = dataMin - 1f;
            range = 2f;
        }
        mSpaceMin = range / 100f * spacePercentBottom;
        mSpaceMax = range / 100f * spacePercentTop;
        super.calculate(dataMin, dataMax);
    }
}
