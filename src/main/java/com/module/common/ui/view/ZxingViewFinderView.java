/*
 * Draws the scanner overlay over the zxing-android-embedded camera preview: a dimming mask around
 * the framing rectangle, an inner border, corner brackets, a moving laser, a tip line and the
 * candidate result points. Colours, sizes and the laser image come from XML attributes read in the
 * constructor. onDraw lets the base class recompute the frame, then draws each layer in turn with
 * the shared base-class paint and schedules a redraw of the frame area every 80 ms. Once a result
 * bitmap is set, that bitmap fills the frame and the scheduling stops.
 */
package com.module.common.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.journeyapps.barcodescanner.ViewfinderView;
import com.module.common.ui.R;

import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;

import com.journeyapps.barcodescanner.Size;

public class ZxingViewFinderView extends ViewfinderView {

    /**
     * Top edge of the laser image in view pixels; starts at 0 and is clamped into the frame on the
     * first bitmap draw.
     */
    public int laserY;
    /**
     * 1 moves the laser down and -1 moves it up; it flips at the frame edges.
     */
    public int laserDirection = 1;

    /**
     * Decoded lazily from laserResId on the first laser draw and reused after that.
     */
    public Bitmap laserBitmap;
    public int laserResId;
    public int boundColor;
    public float boundWidth;
    public int boundCornerColor;
    public float boundCornerWidth;
    public float boundCornerHeight;

    public String tipText;
    public boolean tipAtBottom;
    public float tipTextMargin;
    public float tipTextSize;
    public int tipTextColor;

    public ZxingViewFinderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Resources resources = getResources();
        // getDimension defaults are raw pixels, not dp, so an unset scannerBoundWidth gives a 0.5
        // px border and an unset tip size gives 14 px.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ZxingViewFinderView);
        this.boundColor = ta.getColor(R.styleable.ZxingViewFinderView_scannerBoundColor, context.getColor(R.color.white));
        this.boundWidth = ta.getDimension(R.styleable.ZxingViewFinderView_scannerBoundWidth, 0.5F);
        this.boundCornerColor = ta.getColor(R.styleable.ZxingViewFinderView_scannerBoundCornerColor, context.getColor(R.color.color_yellow_FFCC00));
        this.boundCornerWidth = ta.getDimension(R.styleable.ZxingViewFinderView_scannerBoundCornerWith, 1.5f);
        this.boundCornerHeight = ta.getDimension(R.styleable.ZxingViewFinderView_scannerBoundCornerHeight, 24.0f);
        // 0 means no laser image, so drawLaser falls back to a plain line.
        this.laserResId = ta.getResourceId(R.styleable.ZxingViewFinderView_scannerLaserResId, 0);
        this.tipText = ta.getString(R.styleable.ZxingViewFinderView_scannerTipText);
        this.tipTextSize = ta.getDimension(R.styleable.ZxingViewFinderView_scannerTipTextSize, 14.0f);
        this.tipTextColor = ta.getColor(R.styleable.ZxingViewFinderView_scannerTipTextColor, context.getColor(R.color.white));
        this.tipTextMargin = ta.getDimension(R.styleable.ZxingViewFinderView_scannerTipTextMargin, 40.0f);

        // true places the tip below the frame, false above it.
        this.tipAtBottom = ta.getBoolean(R.styleable.ZxingViewFinderView_scannerTipTextGravity, true);
        ta.recycle();
    }



    /**
     * Dims the four areas around the frame and switches to resultColor once a result bitmap is
     * shown. The +1 leaves the frame's right and bottom pixel rows uncovered: with frame.right at
     * 300, the right strip starts at x 301.
     */
    public final void drawMask(Canvas canvas, Rect frame, int width, int height) {
        paint.setColor(resultBitmap != null ? resultColor : maskColor);
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);
    }


    /* 画外边框 */
    public final void drawBounds(Canvas canvas, Rect frame) {
        // The border is drawn inside the frame edges, so it never overlaps the mask; a zero or
        // negative width draws nothing.
        if (boundWidth <= 0) {
            return;
        }
        paint.setColor(boundColor);
        //上边
        canvas.drawRect(frame.left, frame.top, frame.right, frame.top + boundWidth, paint);
        //左边
        canvas.drawRect(frame.left, frame.top, frame.left + boundWidth, frame.bottom, paint);
        //右边
        canvas.drawRect(frame.right - boundWidth, frame.top, frame.right, frame.bottom, paint);
        //底边
        canvas.drawRect(frame.left, frame.bottom - boundWidth, frame.right, frame.bottom, paint);
    }

    /*  画4个角 */
    public final void drawCorners(Canvas canvas, Rect frame) {
        // Each corner is an L of two bars lying outside the frame, boundCornerWidth thick. With
        // frame.left 100, frame.top 200, width 1.5 and height 24, the top-left horizontal bar
        // spans x 98.5 to 124 and y 198.5 to 200.
        if (boundCornerWidth <= 0 || boundCornerHeight <= 0) {
            return;
        }
        paint.setColor(boundCornerColor);
        //左上
        canvas.drawRect(frame.left - boundCornerWidth,
                frame.top - boundCornerWidth,
                frame.left + boundCornerHeight,
                frame.top,
                paint);
        canvas.drawRect(frame.left - boundCornerWidth,
                frame.top - boundCornerWidth,
                frame.left,
                frame.top + boundCornerHeight,
                paint);

        //左下
        canvas.drawRect(frame.left - boundCornerWidth,
                frame.bottom + boundCornerWidth - boundCornerHeight,
                frame.left,
                frame.bottom + boundCornerWidth,
                paint);
        canvas.drawRect(frame.left - boundCornerWidth,
                frame.bottom,
                frame.left - boundCornerWidth + boundCornerHeight,
                frame.bottom + boundCornerWidth,
                paint);

        //右上
        canvas.drawRect(frame.right + boundCornerWidth - boundCornerHeight,
                frame.top - boundCornerWidth,
                frame.right + boundCornerWidth,
                frame.top,
                paint);
        canvas.drawRect(frame.right,
                frame.top - boundCornerWidth,
                frame.right + boundCornerWidth,
                frame.top - boundCornerWidth + boundCornerHeight,
                paint);

        //右下
        canvas.drawRect(frame.right + boundCornerWidth - boundCornerHeight,
                frame.bottom,
                frame.right + boundCornerWidth,
                frame.bottom + boundCornerWidth,
                paint);
        canvas.drawRect(frame.right,
                frame.bottom + boundCornerWidth - boundCornerHeight,
                frame.right + boundCornerWidth,
                frame.bottom + boundCornerWidth,
                paint);
    }

    /* 画镭射 */
    public final void drawLaser(Canvas canvas, Rect frame) {
        // Without an image, the line blinks: each draw takes the next alpha from SCANNER_ALPHA and
        // wraps to the start. The line is three pixels high across the frame's middle.
        if (laserResId == 0) {
            paint.setColor(laserColor);
            paint.setAlpha(SCANNER_ALPHA[scannerAlpha]);
            scannerAlpha = (scannerAlpha + 1) % SCANNER_ALPHA.length;
            int middle = frame.height() / 2 + frame.top;
            canvas.drawRect(
                    frame.left + 2,
                    middle - 1,
                    frame.right - 1,
                    middle + 2,
                    paint);
        } else {
            if (laserBitmap == null) {
                laserBitmap = BitmapFactory.decodeResource(getResources(), laserResId);
            }
            if (laserBitmap != null) {
                int height = laserBitmap.getHeight();
                // The image bounces between frame.top and frame.bottom minus its height. Clamping
                // before drawing also pulls it back inside when the frame moves or shrinks.
                if (laserY < frame.top) {
                    laserY = frame.top;
                    laserDirection = 1;
                }
                if (laserY > frame.bottom - height) {
                    laserY = frame.bottom - height;
                    laserDirection = -1;
                }
                // Moves 10 px per draw; with the 80 ms redraw scheduled in onDraw, that is about
                // 125 px per second.
                int speed = 10;
                // A null source rect draws the whole image, stretched to the frame width at its
                // own height.
                Rect dst = new Rect(frame.left, laserY, frame.right, laserY + height);
                canvas.drawBitmap(laserBitmap, null, dst, paint);
                laserY += speed * laserDirection;
            }
        }
    }


    /* 画识别到的点 */
    public final void drawScanPoints(Canvas canvas, Rect frame, Size previewSize) {
        // Points arrive in preview coordinates and are scaled to the frame. A frame width of 600
        // over a preview width of 1200 gives 0.5, so a point at x 400 is drawn at frame.left +
        // 200.
        float widthRatio = (float) frame.width() / previewSize.width;
        float heightRatio = (float) frame.height() / previewSize.height;

        // Both lists are read into locals first because the fields are reassigned below; points
        // added to the new list are drawn on the next frame.
        List<ResultPoint> currentPossible = possibleResultPoints;
        List<ResultPoint> currentLast = lastPossibleResultPoints;
        int frameLeft = frame.left;
        int frameTop = frame.top;
        if (currentPossible.isEmpty()) {
            lastPossibleResultPoints = null;
        } else {
            // Current points move to the last list, so each point is drawn once large at alpha 160
            // and, on the following frame, small at alpha 80 before it drops out.
            possibleResultPoints = new ArrayList<ResultPoint>(5);
            lastPossibleResultPoints = currentPossible;

            paint.setAlpha(160);
            paint.setColor(resultPointColor);
            for (ResultPoint point : currentPossible) {
                canvas.drawCircle(
                        (int) (point.getX() * widthRatio) + frameLeft,
                        (int) (point.getY() * heightRatio) + frameTop,
                        6.0f,
                        paint);
            }
        }

        if (currentLast != null) {
            paint.setAlpha(80);
            paint.setColor(resultPointColor);
            for (ResultPoint point : currentLast) {
                canvas.drawCircle(
                        (int) (point.getX() * widthRatio) + frameLeft,
                        (int) (point.getY() * heightRatio) + frameTop,
                        3.0f,
                        paint);
            }
        }
    }

    public final void drawTipText(Canvas canvas, Rect frame, int width) {
        // An empty tip falls back to the scan_tip string, which is stored in tipText so the lookup
        // happens only once.
        if (TextUtils.isEmpty(tipText)) {
            tipText = getResources().getString(R.string.scan_tip);
        }
        paint.setColor(tipTextColor);
        paint.setTextSize(tipTextSize);
        float tipTextWidth = paint.measureText(tipText);
        // The text is centred over the whole view width, not the frame. textY is the text
        // baseline, tipTextMargin below the frame bottom or above its top.
        float textX = (width - tipTextWidth) / 2;
        float textY = tipAtBottom ? frame.bottom + tipTextMargin : frame.top - tipTextMargin;
        canvas.drawText(tipText, textX, textY, paint);
    }

    @Override
    @SuppressLint("ResourceType")
    public void onDraw(Canvas canvas) {
        // Nothing is drawn while the framing rect or the preview size is still null after the base
        // class refreshes them.
        refreshSizes();
        Rect frame = framingRect;
        Size previewSize = this.previewSize;
        if (frame == null || previewSize == null) {
            return;
        }

        final int width = canvas.getWidth();
        final int height = canvas.getHeight();

        drawMask(canvas, frame, width, height);

        // A result bitmap replaces all the scanning layers, and no further redraw is scheduled, so
        // the animation stops while it is shown.
        if (resultBitmap != null) {
            paint.setAlpha(160);
            canvas.drawBitmap(resultBitmap, null, frame, paint);
        } else {
            //绘制边框
            drawBounds(canvas, frame);
            //绘制四个角
            drawCorners(canvas, frame);
            //绘制镭射
            drawLaser(canvas, frame);
            //绘制提示文字
            drawTipText(canvas, frame, width);
            //绘制点集
            drawScanPoints(canvas, frame, previewSize);

            // Only the frame plus a 6 px margin is redrawn after 80 ms. The margin covers the
            // corner bars outside the frame as long as boundCornerWidth is at most 6 px.
            postInvalidateDelayed(
                    80L,
                    frame.left - 6,
                    frame.top - 6,
                    frame.right + 6,
                    frame.bottom + 6);
        }
    }

    /**
     * The value is stored unchanged and used directly as the paint colour in drawCorners, so it
     * must be a colour value; invalidate shows it at once.
     */
    public void setScannerBoundCornerColor(int colorRes) {
        this.boundCornerColor = colorRes;
        invalidate();
    }

}
