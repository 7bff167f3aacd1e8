// Stand-in for MPAndroidChart's Utils (library not served): dp conversion and text helpers for the
// chart stand-ins.
package com.github.mikephil.charting.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;

public abstract class Utils {
    private static DisplayMetrics metrics;

    public static void init(Context context) {
        metrics = context.getResources().getDisplayMetrics();
    }

    public static float convertDpToPixel(float dp) {
        return metrics == null ? dp : dp * metrics.density;
    }

    public static int calcTextWidth(Paint paint, String text) {
        return (int) paint.measureText(text);
    }

    public static int calcTextHeight(Paint paint, String text) {
        Rect r = new Rect();
        paint.getTextBounds(text, 0, text.length(), r);
        return r.height();
    }

    /**
     * Draws text so that the anchor point (0..1 of its width and height, e.g. 0.5/0 = top center)
     * sits at x, y, turned by angleDegrees around that point.
     */
    public static void drawXAxisValue(Canvas c, String text, float x, float y, Paint paint, MPPointF anchor, float angleDegrees) {
        Paint.Align old = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.LEFT);
        float width = paint.measureText(text);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float height = fm.descent - fm.ascent;
        c.save();
        c.translate(x, y);
        if (angleDegrees != 0) {
            c.rotate(angleDegrees);
        }
        c.drawText(text, -width * anchor.x, -height * anchor.y - fm.ascent, paint);
        c.restore();
        paint.setTextAlign(old);
    }
}
