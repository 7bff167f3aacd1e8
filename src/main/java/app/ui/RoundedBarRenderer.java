package app.ui;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.data.BarEntry;

import r2.i;

public class RoundedBarRenderer extends q2.b_2 {
    private int radius;
    private final RectF roundRect = new RectF();
    public RoundedBarRenderer(l2.a_2 animator, e2.a_2 bcTrans, r2.j_2 viewPortHandler) {
        super(animator, bcTrans, viewPortHandler);
    }

    @Override
    public void j(Canvas c, m2.a_2 dataSet, int index) {
        r2.g_2 trans = this.h.c(dataSet.x());
        this.l.setColor(dataSet.e());
        this.l.setStrokeWidth(i.e(dataSet.I()));
        this.k.setColor(dataSet.S());
        // A border pass is drawn only when I() is positive.
        boolean drawBorder = dataSet.I() > 0.0F;
        float phaseX = this.b.c();
        float phaseY = this.b.d();
        int i;
        float left;
        double a;
        if (this.h.d()) {
            this.k.setColor(dataSet.S());
            float barWidth = this.h.getBarData().u();
            float barWidthHalf = barWidth / 2.0F;
            // Entry count scaled by phaseX, truncated toward zero. Example: 10 entries at phaseX
            // 0.55 gives 5. The count is capped at b0().
            i = (int) (dataSet.b0() * phaseX);
            a = Math.ceil(i);
            a = Math.min(a, dataSet.b0());

            for(i = 0; (double)i < a; ++i) {
                left = ((BarEntry)dataSet.n(i)).g();
                this.roundRect.left = left - barWidthHalf;
                this.roundRect.right = left + barWidthHalf;
                trans.m(this.roundRect);
                if (this.a_5.A(this.roundRect.right)) {
                    if (!this.a_5.B(this.roundRect.left)) {
                        // Stops at the first bar whose left edge fails the B check; no later bar
                        // is examined.
                        break;
                    }

                    this.roundRect.top = this.a_5.j();
                    this.roundRect.bottom = this.a_5.f();
                    c.drawRoundRect(this.roundRect, radius, radius, this.k);
                }
            }
        }

        f2.b_2 buffer = this.j[index];
        buffer.b(phaseX, phaseY);
        buffer.g(index);
        buffer.h(this.h.e(dataSet.x()));
        buffer.f(this.h.getBarData().u());
        buffer.e(dataSet);
        trans.h(buffer.b);
        // i is reused as a flag. When r() has exactly one entry, the color on c is set once here
        // instead of once per bar.
        i = dataSet.r().size() == 1 ? 1 : 0;
        if (i != 0) {
            this.c.setColor(dataSet.y());
        }

        // The buffer holds four floats per bar: left, top, right, bottom. a steps by 4, and a/4 is
        // the bar index, so a = 8 is bar 2.
        for(a = 0; a < buffer.c(); a += 4) {
            if (this.a_5.A(buffer.b[(int)a + 2])) {
                if (!this.a_5.B(buffer.b[(int)a])) {
                    break;
                }

                if (i == 0) {
                    this.c.setColor(dataSet.R((int)(a / 4.0D)));
                }

                dataSet.K();
                float rectLeft;
                if (dataSet.v() != null) {
                    rectLeft = buffer.b[(int)a];
                    left = buffer.b[(int)a + 3];
                    float rectRight = buffer.b[(int)a + 1];
                    dataSet.h0((int)(a / 4.0D));
                    throw null;
                } else {
                    rectLeft = buffer.b[(int)a];
                    left = buffer.b[(int)a + 1];
                    float rectRight = buffer.b[(int)a + 2];
                    float rectBottom = buffer.b[(int)a + 3];

                    RectF rect = new RectF(rectLeft, left, rectRight, rectBottom);
                    // Only the top two corners are rounded; the bottom corners stay square.
                    Path path = createRoundedBarPath(rect, radius, radius, true, true, false, false);
                    c.drawPath(path, this.c);

                    if (drawBorder) {
                        rectLeft = buffer.b[(int)a];
                        left = buffer.b[(int)a + 1];
                        rectRight = buffer.b[(int)a + 2];
                        rectBottom = buffer.b[(int)a + 3];
                        rect = new RectF(rectLeft, left, rectRight, rectBottom);
                        // The border path uses the same rectangle and corner flags, so the outline
                        // matches the filled shape exactly.
                        path = createRoundedBarPath(rect, radius, radius, true, true, false, false);
                        c.drawPath(path, this.l);
                    }
                }
            }
        }

    }

    /**
     * Builds a closed path for rect with each corner either curved or square. Radii are clamped to
     * between 0 and half the side. Example: width 20, height 10 and radius 8 give radiusX 8 and
     * radiusY 5.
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
        if (radiusX > width / 2) {
            radiusX = width / 2;
        }
        if (radiusY > height / 2) {
            radiusY = height / 2;
        }
        float widthMinusCorners = (width - 2 * radiusX);
        float heightMinusCorners = (height - 2 * radiusY);
        // The path starts on the right edge at radiusY below the top and runs counter-clockwise. A
        // square corner is two straight segments ending at the same point a curve would reach, so
        // the edge lengths stay valid.
        path.moveTo(right, top + radiusY);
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
