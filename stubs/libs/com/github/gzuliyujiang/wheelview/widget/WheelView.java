// Stand-in for AndroidPicker's WheelView (library not served): a picking wheel (the AigeStudio
// WheelPicker stand-in does the scrolling and drawing) that shows TextProvider items by their text,
// can draw a curtain band behind the selected row, and reports the picked position to its
// OnWheelChangedListener.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.contract.TextProvider;

import java.util.List;

public class WheelView extends WheelPicker {
    private OnWheelChangedListener listener;
    private final Paint curtainPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean curtainEnabled;
    private int curtainCorner;
    private float curtainRadius;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        curtainPaint.setColor(0x1A000000);
        setVisibleItems(5);
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    public void setData(List data, int defaultPosition) {
        setData(data);
        setSelectedItemPosition(defaultPosition);
    }

    public Object getItem(int position) {
        return getData().get(position);
    }

    public void setIndicatorEnabled(boolean enabled) {
        setIndicatorShown(enabled);
    }

    public void setSelectedTextBold(boolean bold) {
        setSelectedBold(bold);
    }

    public void setCurtainEnabled(boolean enabled) {
        curtainEnabled = enabled;
        invalidate();
    }

    public void setVisibleItemCount(int count) {
        setVisibleItems(count);
    }

    /** 0 draws a square curtain, anything else rounds its corners by the curtain radius. */
    public void setCurtainCorner(int corner) {
        curtainCorner = corner;
        invalidate();
    }

    public void setTextColor(int color) {
        setItemTextColor(color);
    }

    public void setSelectedTextColor(int color) {
        setSelectedItemTextColor(color);
    }

    public void setCurtainRadius(float radius) {
        curtainRadius = radius;
        invalidate();
    }

    @Override
    protected String textOf(Object item) {
        return item instanceof TextProvider ? ((TextProvider) item).provideText() : super.textOf(item);
    }

    /**
     * Only onWheelSelected is ever called by this stub; AndroidPicker's WheelView also calls the
     * listener's other methods as the wheel scrolls, changes scroll state or loops.
     */
    @Override
    protected void onItemPicked(int position) {
        super.onItemPicked(position);
        if (listener != null) {
            listener.onWheelSelected(this, position);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (curtainEnabled) {
            float row = itemHeight();
            float center = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
            // Any nonzero corner value rounds all four corners here, whereas AndroidPicker's
            // WheelView rounds only the corners that its curtain corner constant names.
            float radius = curtainCorner == 0 ? 0 : curtainRadius;
            canvas.drawRoundRect(getPaddingLeft(), center - row / 2, getWidth() - getPaddingRight(), center + row / 2,
                    radius, radius, curtainPaint);
        }
        super.onDraw(canvas);
    }
}
