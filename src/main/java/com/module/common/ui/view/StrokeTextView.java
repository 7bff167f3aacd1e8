/*
 * A text view that paints each frame twice to outline its text. The first pass uses stroke style
 * with strokeColor and strokeWidth, and the second uses fill style with textColor drawn on top.
 * Both colors and the width come from XML attributes at construction. Only the stroke color can
 * change later, through setCustomStrokeColor.
 */
package com.module.common.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;

import com.module.common.ui.R;

public class StrokeTextView extends AppCompatTextView {

    /**
     * 边框颜色
     */
    public int strokeColor;
    /**
     * 字体颜色
     */
    public final int textColor;
    /**
     * 边框宽度
     */
    public final float strokeWidth;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.StrokeTextView);

        // Missing attributes give white for both colors and 0 for the width.
        strokeColor = typedArray.getColor(R.styleable.StrokeTextView_customStrokeColor, context.getColor(R.color.white));
        strokeWidth = typedArray.getDimension(R.styleable.StrokeTextView_customStrokeWidth, 0F);
        textColor = typedArray.getColor(R.styleable.StrokeTextView_customTextColor, context.getColor(R.color.white));
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 设置使用描边效果
        getPaint().setStyle(Paint.Style.STROKE);
        // 设置描边效果
        getPaint().setStrokeWidth(strokeWidth);
        // 设置描边颜色
        setTextColor(strokeColor);
        // This pass draws only the glyph outlines, with the stroke centered on each glyph edge.
        super.onDraw(canvas);

        // 设置使用填充效果
        getPaint().setStyle(Paint.Style.FILL);
        // 设置字体颜色
        setTextColor(textColor);

        // The fill covers the inner half of the stroke, so about half of strokeWidth stays visible
        // outside each glyph.
        super.onDraw(canvas);
    }

    public void setCustomStrokeColor(@ColorInt int color) {
        this.strokeColor = color;
        // Only schedules a redraw; onDraw reads the new color on the next frame.
        invalidate();
    }

    public int getCustomStrokeColor() {
        return strokeColor;
    }
}
