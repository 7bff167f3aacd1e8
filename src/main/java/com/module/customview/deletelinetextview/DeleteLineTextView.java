/*
 * Draws the text first and then one horizontal line across it in onDraw; each setter stores its
 * value and invalidates, so the next draw uses it.
 */
package com.module.customview.deletelinetextview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that can draw a line through its text, as an original price beside a discounted
 * one. The line takes the text color unless a line color is set.
 */
public class DeleteLineTextView extends AppCompatTextView {

    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean showDeleteLine = true;
    public int deleteLineColor;

    public DeleteLineTextView(Context context) {
        super(context);
    }

    public DeleteLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DeleteLineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setShowDeleteLine(boolean showDeleteLine) {
        this.showDeleteLine = showDeleteLine;
        invalidate();
    }

    public void setDeleteLineColor(int deleteLineColor) {
        this.deleteLineColor = deleteLineColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!showDeleteLine || getText().length() == 0) {
            return;
        }
        // A color of 0 counts as unset and falls back to the current text color.
        linePaint.setColor(deleteLineColor != 0 ? deleteLineColor : getCurrentTextColor());
        // The stroke scales with text size but never drops below 1px; 48px text gives a 3px line.
        linePaint.setStrokeWidth(Math.max(1f, getTextSize() / 16f));
        // The line sits at the view's vertical middle, not at the text baseline.
        float y = getHeight() / 2f;
        float left = getCompoundPaddingLeft();
        // It spans the measured width of the whole text, cut at the right padding edge, so long
        // text does not run past the content area.
        float right = Math.min(getWidth() - getCompoundPaddingRight(), left + getPaint().measureText(getText().toString()));
        canvas.drawLine(left, y, right, y, linePaint);
    }
}
