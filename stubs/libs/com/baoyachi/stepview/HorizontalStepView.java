// Stand-in for StepView's HorizontalStepView (library not served): draws its steps in a row, each
// an icon for its status (done, current, to do) with its text below, joined by lines that are
// colored as done up to the current step.
package com.baoyachi.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.baoyachi.stepview.bean.StepBean;

import java.util.ArrayList;
import java.util.List;

public class HorizontalStepView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<StepBean> steps = new ArrayList<>();
    private int textSizeSp = 14;
    private int stepWidth;
    private int completedLineColor = Color.WHITE;
    private int unCompletedLineColor = Color.GRAY;
    private int completedTextColor = Color.WHITE;
    private int unCompletedTextColor = Color.GRAY;
    private Drawable completeIcon;
    private Drawable defaultIcon;
    private Drawable attentionIcon;

    public HorizontalStepView(Context context) {
        this(context, null);
    }

    public HorizontalStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public HorizontalStepView setStepViewTexts(List<StepBean> steps) {
        this.steps = steps;
        requestLayout();
        invalidate();
        return this;
    }

    /** In sp. */
    public HorizontalStepView setTextSize(int textSize) {
        textSizeSp = textSize;
        requestLayout();
        invalidate();
        return this;
    }

    /** Width in px that one step takes when the view wraps its content. */
    public HorizontalStepView setStepViewItemWidth(int width) {
        stepWidth = width;
        requestLayout();
        return this;
    }

    public HorizontalStepView setStepsViewIndicatorCompletedLineColor(int color) {
        completedLineColor = color;
        invalidate();
        return this;
    }

    public HorizontalStepView setStepsViewIndicatorUnCompletedLineColor(int color) {
        unCompletedLineColor = color;
        invalidate();
        return this;
    }

    public HorizontalStepView setStepViewComplectedTextColor(int color) {
        completedTextColor = color;
        invalidate();
        return this;
    }

    public HorizontalStepView setStepViewUnComplectedTextColor(int color) {
        unCompletedTextColor = color;
        invalidate();
        return this;
    }

    public HorizontalStepView setStepsViewIndicatorCompleteIcon(Drawable icon) {
        completeIcon = icon;
        invalidate();
        return this;
    }

    public HorizontalStepView setStepsViewIndicatorDefaultIcon(Drawable icon) {
        defaultIcon = icon;
        invalidate();
        return this;
    }

    public HorizontalStepView setStepsViewIndicatorAttentionIcon(Drawable icon) {
        attentionIcon = icon;
        invalidate();
        return this;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float textSize() {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = steps.size() * (stepWidth > 0 ? stepWidth : (int) dp(80)) + getPaddingLeft() + getPaddingRight();
        int height = (int) (dp(28) + dp(8) + textSize() * 1.5f) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = steps.size();
        if (n == 0) {
            return;
        }
        float column = (float) (getWidth() - getPaddingLeft() - getPaddingRight()) / n;
        float icon = dp(28);
        float centerY = getPaddingTop() + icon / 2;
        paint.setStrokeWidth(dp(2));
        for (int i = 0; i + 1 < n; i++) {
            float from = getPaddingLeft() + column * (i + 0.5f) + icon / 2;
            float to = getPaddingLeft() + column * (i + 1.5f) - icon / 2;
            paint.setColor(steps.get(i + 1).getStatus() >= StepBean.STEP_CURRENT ? completedLineColor : unCompletedLineColor);
            canvas.drawLine(from, centerY, to, centerY, paint);
        }
        paint.setTextSize(textSize());
        for (int i = 0; i < n; i++) {
            StepBean step = steps.get(i);
            float centerX = getPaddingLeft() + column * (i + 0.5f);
            Drawable d = step.getStatus() == StepBean.STEP_COMPLETED ? completeIcon
                    : step.getStatus() == StepBean.STEP_CURRENT ? attentionIcon : defaultIcon;
            if (d != null) {
                d.setBounds((int) (centerX - icon / 2), (int) (centerY - icon / 2), (int) (centerX + icon / 2), (int) (centerY + icon / 2));
                d.draw(canvas);
            } else {
                paint.setColor(step.getStatus() == StepBean.STEP_UNDO ? unCompletedLineColor : completedLineColor);
                canvas.drawCircle(centerX, centerY, icon / 4, paint);
            }
            paint.setColor(step.getStatus() == StepBean.STEP_UNDO ? unCompletedTextColor : completedTextColor);
            canvas.drawText(step.getDescription() == null ? "" : step.getDescription(), centerX,
                    getPaddingTop() + icon + dp(8) + textSize(), paint);
        }
    }
}
