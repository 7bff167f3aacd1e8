/*
 * Draws a row of rounded bars from a list of ActivityBar items. Each bar's start and end x values
 * are scaled to the view width by dividing by maxX, and its top and bottom ratios are scaled to
 * the height. A tap, made of a down and then an up, stores an x position. On the next draw, the
 * bar whose pixel span contains that x also gets its shadow drawable, a thin indicator drawable
 * and its label at the top of the view. The label is kept inside the view's width.
 */
package com.module.customview.sleep_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.module.customview.R;
import com.module.util.DensityUtil;

import java.util.List;

import chart.ActivityBar;

public class SleepView<T extends ActivityBar> extends View {

    public final Paint barPaint;
    public final Paint textPaint;
    /**
     * Tap x in pixels that is used for highlighting. The starting value -1 lies left of any bar
     * that starts at x >= 0, so no bar is highlighted until a tap completes.
     */
    public float touchX = -1;
    /**
     * Holds the x from ACTION_DOWN. It becomes touchX only when the matching ACTION_UP arrives.
     */
    public float pendingTouchX = -1;
    public float cornerRadius = 0;
    public List dataSet;
    public float maxX;

    public SleepView(Context context) {
        this(context, null);
    }

    public SleepView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SleepView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SleepView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // The 4dp radius also sets how far the shadow and indicator reach above the bar's bottom,
        // and where the indicator starts from the top.
        cornerRadius = DensityUtil.dp2px(context, 4);
        barPaint = new Paint();
        barPaint.setStyle(Paint.Style.FILL);
        barPaint.setStrokeWidth(0);
        textPaint = new TextPaint();
        textPaint.setColor(context.getColor(R.color.sleep_text_color));
        textPaint.setTextSize(DensityUtil.spToPx(12));
    }

    /**
     * The bounds are strict, so a touch exactly on a bar edge highlights neither neighbour.
     */
    public boolean isTouchWithin(float left, float right) {
        return touchX > left && touchX < right;
    }

    /**
     * Scales a data x so that maxX reaches the right edge. For example, width 300, maxX 24 and x 6
     * give 75.
     */
    public float toPixelX(float x) {
        return getWidth() * x / maxX;
    }

    /**
     * The ratio is a fraction of the height. For example, 0.5 at height 200 gives 100.
     */
    public float toPixelY(float y) {
        return getHeight() * y;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (null == dataSet) {
            return;
        }
        // Bars are drawn in list order, and the extras for a highlighted bar are drawn straight
        // after it, so later bars can paint over them.
        for (int i = 0; i < dataSet.size(); i++) {
            ActivityBar activityBar = (ActivityBar) dataSet.get(i);
            float leftX = toPixelX(activityBar.getStartX());
            float rightX = toPixelX(activityBar.getEndX());
            barPaint.setColor(activityBar.getColor());
            float top = toPixelY(activityBar.getTopRatio());
            float bottom = toPixelY(activityBar.getBottomRatio());
            canvas.drawRoundRect(leftX, top, rightX, bottom, cornerRadius, cornerRadius, barPaint);
            if (isTouchWithin(leftX, rightX)) {
                //绘制阴影
                activityBar.getShadow().setBounds((int) leftX, (int) (toPixelY(activityBar.getBottomRatio()) - cornerRadius), (int) rightX, getHeight());
                activityBar.getShadow().draw(canvas);
                //绘制顶部浮动框
                float halfCornerRadius = cornerRadius / 4;
                float midX = (leftX + rightX) / 2;
                activityBar.getIndicator().setBounds((int) midX, (int) (3 * cornerRadius), (int) (midX + halfCornerRadius), (int) (toPixelY(activityBar.getBottomRatio()) - cornerRadius));
                activityBar.getIndicator().draw(canvas);
                //绘制文字
                float textWidth = (rightX - leftX) / 2 + leftX;
                float textMeasureWidth = (textWidth - textPaint.measureText(activityBar.getLabel()) / 2);
                float textEndX = textWidth + textPaint.measureText(activityBar.getLabel()) / 2;
                // Clamps the label into view. If the centred label would start before 0 it starts
                // at 0. If it would end past the width it is right-aligned, and this check wins
                // when both apply. For example, width 300, centre 290 and label width 40 give
                // 270..310, so it starts at 260.
                if (textMeasureWidth < 0) {
                    textMeasureWidth = 0;
                }
                if (textEndX > getWidth()) {
                    textMeasureWidth = (getWidth() - textPaint.measureText(activityBar.getLabel()));
                }
                // Using the text size as the baseline places the label along the top edge of the
                // view.
                canvas.drawText(activityBar.getLabel(), textMeasureWidth, textPaint.getTextSize(), textPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pendingTouchX = x;
                break;
            case MotionEvent.ACTION_UP:
                // The tap is committed on release and a redraw moves the highlight. ACTION_CANCEL
                // clears only the pending x, so the last committed highlight stays.
                touchX = pendingTouchX;
                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
                pendingTouchX = -1;
                break;
        }
        // Returning true for ACTION_DOWN is what makes the later ACTION_UP reach this view.
        return true;
    }

    public void setDataSet(List<T> dataSet) {
        // The list is stored as given and cast element by element to ActivityBar during drawing.
        this.dataSet = dataSet;
        invalidate();
    }

    public float getTouchX() {
        return touchX;
    }

    public void setMaxX(float maxX) {
        // Does not redraw, so a new scale shows on the next draw.
        this.maxX = maxX;
    }

    public void setTouchX(float touchX) {
        // Does not redraw, so the highlight changes only on the next draw.
        this.touchX = touchX;
    }
}
