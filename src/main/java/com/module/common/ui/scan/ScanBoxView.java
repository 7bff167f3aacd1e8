/*
 * Draws a square scanning frame centred in the view: a thin outline, corner marks in an accent
 * colour, a horizontal line that steps down the box on each frame, and a tip text below it.
 * initAttributes reads the colours and the tip text from XML attributes. When they are missing it
 * falls back to white, the theme colour and a string resource. onDraw recomputes the geometry from
 * the current size on every pass and ends by calling invalidate, so the view redraws continuously.
 * scanLineY carries the line's position from one frame to the next. setScannerBoundCornerColor, or
 * its static wrapper applyCornerColor, changes the corner and line colour, and the change appears
 * on the next frame.
 */
package com.module.common.ui.scan;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.module.common.ui.R;
import com.module.data.common.UI;
import com.module.util.DensityUtil;

public class ScanBoxView extends View {
    public int boundColor;
    public int cornerColor;

    /**
     * Vertical position of the moving line in pixels, kept across frames. A value of 0 means it
     * has not been placed yet, and onDraw then moves it to the top of the box.
     */
    public int scanLineY = 0;
    public Paint borderPaint;
    public Paint tipPaint;
    public String tipText;

    public ScanBoxView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public ScanBoxView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public ScanBoxView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * All three constructors call this. With no attribute set, only the fallback colours apply,
     * and tipText stays null until the empty check below gives it the default string.
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScanBoxView);
            boundColor = typedArray.getColor(R.styleable.ScanBoxView_scanBoxBoundColor, context.getColor(R.color.std_white));
            cornerColor = typedArray.getColor(R.styleable.ScanBoxView_scanBoxBoundCornerColor,  UI.getInstance().getThemeColor());
            tipText = typedArray.getString(R.styleable.ScanBoxView_scanBoxTipText);
            // The TypedArray must be recycled once it has been read.
            typedArray.recycle();
        } else {
            boundColor = context.getColor(R.color.std_white);
            cornerColor = UI.getInstance().getThemeColor();
        }

        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(2f);

        tipPaint = new Paint();
        tipPaint.setAntiAlias(true);
        // A missing attribute and an empty one both fall back to the scan_tip string.
        if (TextUtils.isEmpty(tipText)) {
            tipText = context.getString(R.string.scan_tip);
        }
        tipPaint.setColor(context.getColor(R.color.std_white));
        tipPaint.setTextSize(DensityUtil.dp2px(context, 14.0F));
        tipPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;
        // The box side is two thirds of the width and is centred on both axes. For example, a
        // 900x1600 view gives boxSize 600 and halfBox 300, so the box runs from (150,500) to
        // (750,1100). The height does not affect the size.
        int boxSize = getWidth() * 2 / 3;
        int halfBox = boxSize / 2;
        int left = centerX - halfBox;
        int top = centerY - halfBox;
        int right = centerX + halfBox;
        int bottom = centerY + halfBox;
       // 绘制普通框

        borderPaint.setColor(boundColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(left, top, right, bottom, borderPaint);

        //绘制四角
        borderPaint.setColor(cornerColor);
        // Each corner gets two 50 px strokes along its edges, drawn over the outline in the corner
        // colour.
        int cornerLength = 50; // 角的长度
        canvas.drawLine(left, top, left + cornerLength, top, borderPaint);
        canvas.drawLine(left, top, left, top + cornerLength, borderPaint);
        canvas.drawLine(right - cornerLength, top, right, top, borderPaint);
        canvas.drawLine(right, top, right, top + cornerLength, borderPaint);
        canvas.drawLine(right - cornerLength, bottom, right, bottom, borderPaint);
        canvas.drawLine(right, bottom - cornerLength, right, bottom, borderPaint);
        canvas.drawLine(left, bottom - cornerLength, left, bottom, borderPaint);
        canvas.drawLine(left, bottom, left + cornerLength, bottom, borderPaint);

        // 绘制移动的线
        borderPaint.setColor(cornerColor);
        // Worked example: with top 500 and bottom 1100 the line is drawn at 500, 505 and so on up
        // to 1100. It then becomes 1105, which exceeds bottom, so it wraps back to 500. One sweep
        // therefore takes 121 frames.
        if (scanLineY == 0) {
            scanLineY = top;
        }
        borderPaint.setStyle(Paint.Style.FILL);
        canvas.drawLine(left, scanLineY, right, scanLineY, borderPaint);
        scanLineY += 5;
        if (scanLineY > bottom) {
            scanLineY = top;
        }

        // 绘制提示文字
        float textY = bottom + DensityUtil.dp2px(getContext(), 42.0F);
        canvas.drawText(tipText, centerX, textY, tipPaint);

        // Calling invalidate from inside onDraw keeps the view redrawing for as long as it is
        // drawn. The 5 px step happens once per frame, so the speed of the sweep follows the frame
        // rate.
        invalidate(); // 请求重绘以实现动画
    }

    /**
     * Static form that delegates to the instance setter, with the same handling of null.
     */
    public static void applyCornerColor(ScanBoxView view, Integer color) {
        view.setScannerBoundCornerColor(color);
    }

    /**
     * A null colour is ignored and the current corner colour stays.
     */
    public void setScannerBoundCornerColor(Integer color) {
        if (color != null) {
            cornerColor = color;
        }
    }
}
