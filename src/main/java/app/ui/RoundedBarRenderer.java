/*
 * Draws MPAndroidChart bars as paths whose two top corners are rounded to a set radius, and draws
 * bar shadows as rounded rectangles. For each data set, drawDataSet first draws the shadows if
 * they are enabled. It then fills the BarBuffer, which holds four floats per bar (left, top,
 * right, bottom), converts it to pixels and draws each visible bar through createRoundedBarPath. A
 * data set with gradient colors gets a vertical LinearGradient shader; otherwise it uses a plain
 * fill and an optional border pass. The radius is set with setRadius and shared by every shape.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;


import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class RoundedBarRenderer extends BarChartRenderer {
    /**
     * The default of 0 gives square corners. The radius applies to shadow corners and to the top
     * corners of bars.
     */
    private int radius;
    private final RectF roundRect = new RectF();
    /**
     * Arguments go straight to the base renderer in this order: data provider, animator, view port
     * handler.
     */
    public RoundedBarRenderer(BarDataProvider animator, ChartAnimator bcTrans, ViewPortHandler viewPortHandler) {
        super(animator, bcTrans, viewPortHandler);
    }

    @Override
    public void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        // Each data set uses the transformer of its own axis, so bars on the left and right axes
        // map to pixels independently.
        Transformer trans = this.mChart.getTransformer(dataSet.getAxisDependency());
        this.mBarBorderPaint.setColor(dataSet.getBarBorderColor());
        this.mBarBorderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getBarBorderWidth()));
        this.mShadowPaint.setColor(dataSet.getBarShadowColor());
        // A border pass is drawn only when getBarBorderWidth() is positive.
        boolean drawBorder = dataSet.getBarBorderWidth() > 0.0F;
        float phaseX = this.mAnimator.getPhaseX();
        float phaseY = this.mAnimator.getPhaseY();
        int i;
        float left;
        double a;
        // Shadows span the full content height behind each bar and are drawn before the bars, so
        // the bars cover them.
        if (this.mChart.isDrawBarShadowEnabled()) {
            this.mShadowPaint.setColor(dataSet.getBarShadowColor());
            float barWidth = this.mChart.getBarData().getBarWidth();
            float barWidthHalf = barWidth / 2.0F;
            // Entry count scaled by phaseX, truncated toward zero. Example: 10 entries at phaseX
            // 0.55 gives 5. The count is capped at getEntryCount().
            i = (int) (dataSet.getEntryCount() * phaseX);
            a = Math.ceil(i);
            a = Math.min(a, dataSet.getEntryCount());

            for(i = 0; (double)i < a; ++i) {
                left = dataSet.getEntryForIndex(i).getX();
                // Left and right are set in chart value space and then converted to pixels by
                // rectValueToPixel.
                this.roundRect.left = left - barWidthHalf;
                this.roundRect.right = left + barWidthHalf;
                trans.rectValueToPixel(this.roundRect);
                // Bars whose right edge lies left of the viewport are skipped, not counted as a
                // stop.
                if (this.mViewPortHandler.isInBoundsLeft(this.roundRect.right)) {
                    if (!this.mViewPortHandler.isInBoundsRight(this.roundRect.left)) {
                        // Stops at the first bar whose left edge fails the isInBoundsRight check; no
                        // later bar
                        // is examined.
                        break;
                    }

                    // Top and bottom are overwritten after the transform, so the shadow always
                    // fills the content area vertically.
                    this.roundRect.top = this.mViewPortHandler.contentTop();
                    this.roundRect.bottom = this.mViewPortHandler.contentBottom();
                    c.drawRoundRect(this.roundRect, radius, radius, this.mShadowPaint);
                }
            }
        }

        BarBuffer buffer = this.mBarBuffers[index];
        buffer.setPhases(phaseX, phaseY);
        buffer.setDataSet(index);
        buffer.setInverted(this.mChart.isInverted(dataSet.getAxisDependency()));
        buffer.setBarWidth(this.mChart.getBarData().getBarWidth());
        buffer.feed(dataSet);
        // After this call, buffer.buffer holds pixel coordinates in groups of four per bar.
        trans.pointValuesToPixel(buffer.buffer);
        // i is reused as a flag. When getColors() has exactly one entry, the color on mRenderPaint is
        // set once here instead of once per bar.
        i = dataSet.getColors().size() == 1 ? 1 : 0;
        if (i != 0) {
            this.mRenderPaint.setColor(dataSet.getColor());
        }

        // a steps by four floats, so a / 4 is the bar index. Example: a = 8 gives bar 2 and reads
        // buffer[8..11].
        for(a = 0; a < buffer.size(); a += 4) {
            // Skips bars that end left of the viewport and stops at the first bar that starts
            // right of it.
            if (this.mViewPortHandler.isInBoundsLeft(buffer.buffer[(int)a + 2])) {
                if (!this.mViewPortHandler.isInBoundsRight(buffer.buffer[(int)a])) {
                    break;
                }

                if (i == 0) {
                    this.mRenderPaint.setColor(dataSet.getColor((int)(a / 4.0D)));
                }

                dataSet.getGradientColor();
                float rectLeft;
                // In this branch, left holds the bar's bottom edge and rectRight holds its top
                // edge; buffer[a + 2] is the right edge.
                if (dataSet.getGradientColors() != null) {
                    rectLeft = buffer.buffer[(int)a];
                    left = buffer.buffer[(int)a + 3];
                    float rectRight = buffer.buffer[(int)a + 1];
                    // The gradient runs vertically from the bottom (start color) to the top (end
                    // color) at the bar's left x. MIRROR tiling only matters outside that span.
                    this.mRenderPaint.setShader(new LinearGradient(rectLeft, left, rectLeft, rectRight,
                            dataSet.getGradientColor((int)(a / 4.0D)).getStartColor(),
                            dataSet.getGradientColor((int)(a / 4.0D)).getEndColor(),
                            Shader.TileMode.MIRROR));
                    RectF rect = new RectF(rectLeft, rectRight, buffer.buffer[(int)a + 2], left);
                    // The flags round the top-left and top-right corners and keep the bottom
                    // corners square.
                    Path path = createRoundedBarPath(rect, radius, radius, true, true, false, false);
                    c.drawPath(path, this.mRenderPaint);
                } else {
                    rectLeft = buffer.buffer[(int)a];
                    left = buffer.buffer[(int)a + 1];
                    float rectRight = buffer.buffer[(int)a + 2];
                    float rectBottom = buffer.buffer[(int)a + 3];

                    RectF rect = new RectF(rectLeft, left, rectRight, rectBottom);
                    Path path = createRoundedBarPath(rect, radius, radius, true, true, false, false);
                    c.drawPath(path, this.mRenderPaint);

                    // The outline reuses the same rounded path with mBarBorderPaint, so the border
                    // follows the rounded corners.
                    if (drawBorder) {
                        rectLeft = buffer.buffer[(int)a];
                        left = buffer.buffer[(int)a + 1];
                        rectRight = buffer.buffer[(int)a + 2];
                        rectBottom = buffer.buffer[(int)a + 3];
                        rect = new RectF(rectLeft, left, rectRight, rectBottom);
                        path = createRoundedBarPath(rect, radius, radius, true, true, false, false);
                        c.drawPath(path, this.mBarBorderPaint);
                    }
                }
            }
        }

    }

    /**
     * Builds a closed outline of rect in which each corner flag picks a quadratic curve or a
     * square corner. The radii are first clamped to between zero and half the width or height.
     */
    public Path createRoundedBarPath(RectF rect, float radiusX, float radiusY,
                                     boolean tl, boolean tr, boolean br, boolean bl) {
        float left = rect.left, top = rect.top, right = rect.right, bottom = rect.bottom;
        Path path = new Path();
        if (radiusX < 0) {
            radiusX = 0;
        }
        if (radiusY < 0) {
            radiusY = 0;
        }
        float width = right - left;
        float height = bottom - top;
        // Example: a width of 30 with radiusX 20 clamps radiusX to 15. widthMinusCorners is then
        // 0, so the two top curves meet in the middle.
        if (radiusX > width / 2) {
            radiusX = width / 2;
        }
        if (radiusY > height / 2) {
            radiusY = height / 2;
        }
        float widthMinusCorners = (width - 2 * radiusX);
        float heightMinusCorners = (height - 2 * radiusY);
        // The path starts on the right edge, radiusY below the top. It goes counterclockwise
        // through the top-right corner, the top edge, the left side, the bottom and back up the
        // right side, using only relative moves.
        path.moveTo(right, top + radiusY);
        // A quad with its control point at the corner draws a rounded corner; otherwise two
        // straight segments trace the square corner.
        if (tr)
            path.rQuadTo(0, -radiusY, -radiusX, -radiusY);
        else {
            path.rLineTo(0, -radiusY);
            path.rLineTo(-radiusX, 0);
        }
        path.rLineTo(-widthMinusCorners, 0);
        if (tl)
            path.rQuadTo(-radiusX, 0, -radiusX, radiusY);
        else {
            path.rLineTo(-radiusX, 0);
            path.rLineTo(0, radiusY);
        }
        path.rLineTo(0, heightMinusCorners);

        if (bl)
            path.rQuadTo(0, radiusY, radiusX, radiusY);
        else {
            path.rLineTo(0, radiusY);
            path.rLineTo(radiusX, 0);
        }


        path.rLineTo(widthMinusCorners, 0);
        if (br)
            path.rQuadTo(radiusX, 0, radiusX, -radiusY);
        else {
            path.rLineTo(radiusX, 0);
            path.rLineTo(0, -radiusY);
        }

        path.rLineTo(0, -heightMinusCorners);

        path.close();//Given close, last lineto can be removed.
        return path;
    }
    public void setRadius(int radius) {
        this.radius = radius;
    }
}
