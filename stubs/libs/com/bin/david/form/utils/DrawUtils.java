// Stand-in for SmartTable's DrawUtils (library not served): where to put text so it is centered.
package com.bin.david.form.utils;

import android.graphics.Paint;

public abstract class DrawUtils {
    /** The x to draw at for text centered between left and right, given the paint's alignment. */
    public static float getTextCenterX(int left, int right, Paint paint) {
        switch (paint.getTextAlign()) {
            case LEFT:
                return left;
            case RIGHT:
                return right;
            default:
                return (left + right) / 2f;
        }
    }

    /** The baseline for text vertically centered on centerY. */
    public static float getTextCenterY(int centerY, Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return centerY - (fm.ascent + fm.descent) / 2f;
    }
}
