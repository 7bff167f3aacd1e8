package chart;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * One bar of the sleep chart (SleepView): x from startX to endX (milliseconds after falling asleep),
 * y from top to bottom as ratios of the view height, drawn in color with label shown when touched.
 * The touch shadow and indicator are made from the bar's color.
 */
public class ActivityBar {
    public int color;
    public String text;
    public float top;
    public float bottom;
    public float startX;
    public float endX;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getLabel() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public float getTopRatio() {
        return top;
    }

    public void setTop(float top) {
        this.top = top;
    }

    public float getBottomRatio() {
        return bottom;
    }

    public void setBottom(float bottom) {
        this.bottom = bottom;
    }

    public float getStartX() {
        return startX;
    }

    public void setStartX(float startX) {
        this.startX = startX;
    }

    public float getEndX() {
        return endX;
    }

    public void setEndX(float endX) {
        this.endX = endX;
    }

    /**
     * A fade from the bar's color (half transparent) down to transparent, under the touched bar.
     */
    public Drawable getShadow() {
        int faded = Color.argb(Color.alpha(color) / 2, Color.red(color), Color.green(color), Color.blue(color));
        return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{faded, Color.TRANSPARENT});
    }

    /**
     * The strip that joins the touched bar to its label.
     */
    public Drawable getIndicator() {
        return new ColorDrawable(color);
    }
}
