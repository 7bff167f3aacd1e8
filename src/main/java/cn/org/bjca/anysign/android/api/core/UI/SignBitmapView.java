package cn.org.bjca.anysign.android.api.core.UI;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.view.View;

/**
 * View that renders a bitmap canvas for hand-written signatures.
 * Supports shifting the drawn content horizontally.
 */
public class SignBitmapView extends View {

    private static final int DEFAULT_STROKE = 1;

    /** Bitmap backing the view's drawing surface. */
    private Bitmap bitmap;

    /** Canvas tied to {@link #bitmap} for direct drawing operations. */
    private final Canvas canvas;

    /** Paint used to render the bitmap contents onto the view. */
    private Paint paint;

    /** Pixels to translate during each scroll step. */
    private int scrollStep;

    // ── Accessor methods used by the scroll task ────────────────────

    public static Bitmap getBitmap(SignBitmapView view) {
        return view.bitmap;
    }

    public static int getScrollStep(SignBitmapView view) {
        return view.scrollStep;
    }

    public static Canvas getCanvas(SignBitmapView view) {
        return view.canvas;
    }

    /**
     * Clears the bitmap and repaints the empty background.
     */
    public void clear() {
        // Fills the bitmap with transparent pixels.
        this.bitmap.eraseColor(0);
        invalidate();
    }

    /**
     * Draws the given bitmap into this view, shifted to the left.
     * <p>
     * A background thread translates the bitmap by one scroll step and
     * invalidates the view.
     * </p>
     *
     * @param source the source bitmap to draw into this view
     */
    public void scrollInBitmap(Bitmap source) {
        // Each call shifts the source by a single step, starting from the canvas's current matrix.
        // The task draws once and does not loop.
        Matrix matrix = this.canvas.getMatrix();
        new Thread(new BitmapScrollTask(this, matrix, source)).start();
    }

    /**
     * Constructs a new signature bitmap view of the given dimensions.
     *
     * @param context application context for resource access
     * @param width   width of the drawing bitmap in pixels
     * @param height  height of the drawing bitmap in pixels
     */
    public SignBitmapView(Context context, int width, int height) {
        super(context);
        // The step is a fiftieth of the width, e.g. 10 px for a 500 px bitmap. Widths under 50
        // give a step of 0.
        this.scrollStep = width / 50;
        // Flag 1 is ANTI_ALIAS_FLAG. The draw filter below sets anti-aliasing and bitmap filtering
        // (flags 1 and 2) for everything drawn into the bitmap.
        this.paint = new Paint(1);
        this.bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        this.canvas = new Canvas(this.bitmap);
        this.canvas.setDrawFilter(new PaintFlagsDrawFilter(0, 3));
    }

    @Override
    public void onDraw(android.graphics.Canvas canvas) {
        // A recycled bitmap cannot be drawn, so in that case the view shows nothing.
        if (this.bitmap != null && !this.bitmap.isRecycled()) {
            canvas.drawBitmap(this.bitmap, 0.0f, 0.0f, this.paint);
        }
        super.onDraw(canvas);
    }
}
