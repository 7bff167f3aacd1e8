/*
 * Hosts a touch drawing view sized to a whole number of writing lines inside a ScrollView, and
 * draws pairs of guide lines in onDraw before the child is drawn. Its own touch handling is off,
 * so it moves between pages only through scrollUp and scrollDown, which post scroll tasks. The
 * constructor sets defaults, then initView fits sizes, creates the touch view and prepares the
 * paint. clearSignature, hasSignature and the bitmap getters all act through that touch view, and
 * renderBitmap also destroys it.
 */
package cn.org.bjca.anysign.android.api.core.UI;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ScrollView;

import cn.org.bjca.anysign.android.api.config.ConfigManager;
import cn.org.bjca.anysign.android.api.core.domain.SignDialogAttribute;
import cn.org.bjca.anysign.core.UI.BJCAAnySignCmd526TouchViewForApi;
import cn.org.bjca.anysign.android.api.core.UI.Interface.ScrollControl;
import cn.org.bjca.anysign.android.api.core.UI.Interface.SignContentView;

/**
 * Scrollable signature view that draws guide lines and accepts
 * handwritten signature input.
 */
public class SignScrollView extends ScrollView implements SignContentView, ScrollControl {
    private int baseLineHeight;
    private BJCAAnySignCmd526TouchViewForApi touchView;
    private int viewWidth;
    private final Rect visibleRect;
    private ViewGroup.LayoutParams layoutParams;
    private boolean drawLines;
    private float gridStroke;
    private float lineStroke;
    private int totalHeight;
    private int lineHeight;
    private Paint linePaint;
    private Context context;
    private ConfigManager config;

    public SignScrollView(Context context, ViewGroup.LayoutParams params, SignDialogAttribute attr) {
        // Defaults, context and config are assigned before initView because it reads lineHeight
        // and config; the raw 225 and stroke values are converted there.
        super(context);
        this.lineHeight = 225;
        this.baseLineHeight = 225;
        this.lineStroke = 1.5f;
        this.gridStroke = 1.0f;
        this.visibleRect = new Rect();
        this.config = ConfigManager.getInstance(context);
        this.context = context;
        this.layoutParams = params;
        initView(params, attr);
    }

    @Override
    public void applyFitSize() {
        // initView calls this before computing totalHeight, so line spacing and the touch view
        // height use fitted pixels.
        this.lineHeight = this.config.getFitPxSize(this.lineHeight);
        this.baseLineHeight = this.config.getFitPxSize(this.baseLineHeight);
    }

    @Override
    public void clearSignature() {
        // drawLines becomes true only at the end of initView.
        if (this.drawLines) {
            this.touchView.clearDrawing();
        }
    }

    @Override
    public void destroyTouchView() {
        if (this.touchView != null) {
            this.touchView.destroy();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (this.drawLines) {
            drawGridLines(canvas);
        }
        super.onDraw(canvas);
    }

    private void drawGridLines(Canvas canvas) {
        Paint paint = this.linePaint;
        int heightTotal = this.totalHeight;
        int h = this.lineHeight;
        // lineCount equals the configured number of lines, since totalHeight is lineHeight times
        // that number. One pair fewer is drawn when the lines fill or exceed the view height; for
        // example, 2 lines of 225 px in a 450 px view draw a single pair just above y=225.
        int lineCount = heightTotal / h;
        float lineStrokeVal = this.lineStroke;
        float gridStrokeVal = this.gridStroke;
        int viewWidth = this.viewWidth;
        float y = h - (lineStrokeVal + gridStrokeVal);
        if (heightTotal >= this.layoutParams.height) {
            lineCount--;
        }
        for (int i = 0; i < lineCount; i++) {
            paint.setColor(-1);
            paint.setStrokeWidth(lineStrokeVal);
            // Lines span 3% to 97% of the width, for example 30 to 970 px in a 1000 px view.
            float x1 = (int) (viewWidth * 0.03d);
            float x2 = (int) (viewWidth * 0.97d);
            canvas.drawLine(x1, y, x2, y, paint);
            paint.setColor(-7829368);
            paint.setStrokeWidth(gridStrokeVal);
            // The thinner second line sits directly below the first, offset by the first line's
            // stroke width.
            float lineY = y + lineStrokeVal;
            canvas.drawLine(x1, lineY, x2, lineY, paint);
            y += h;
        }
    }

    @Override
    public Bitmap getSignatureBitmap() {
        if (this.touchView != null) {
            return this.touchView.getFixedBitmap();
        }
        return null;
    }

    /**
     * Renders the handwritten signature to a bitmap scaled down to fit the
     * given width and height; when a text is given, its length sets the height.
     */
    @Override
    public Bitmap renderBitmap(int width, int height, int lineCount, String textPdfPathWithoutPage) {
        // The target box is width×lineCount by height×lineCount. With text, the height becomes one
        // row per ceil(length/lineCount), at least one row. For example, width 100, height 50,
        // lineCount 2 and length 5 give nw 200 and nh 150. lineCount must not be zero, or the
        // division throws.
        int nw = width * lineCount;
        int nh = height * lineCount;
        Bitmap sourceBitmap;
        if (textPdfPathWithoutPage != null && !textPdfPathWithoutPage.equals("")) {
            int remainder = textPdfPathWithoutPage.length() % lineCount;
            int div = textPdfPathWithoutPage.length() / lineCount;
            if (remainder != 0) {
                div++;
            }
            nh = Math.max(1, div) * height;
            sourceBitmap = this.touchView.getFixedBitmap();
        } else {
            sourceBitmap = this.touchView.getInterceptBitmap();
        }
        this.touchView.destroy();
        float w = sourceBitmap.getWidth();
        float h = sourceBitmap.getHeight();
        Matrix matrix = new Matrix();
        // Scales to the limiting side of the box, or returns the source unscaled if it is already
        // smaller on that side. For example, a 600×300 source has ratio 2, which is not less than
        // 200/150, so it scales by 200/600 to 200×100.
        if ((float) nw / nh > w / h) {
            if (h < nh) {
                return sourceBitmap;
            }
            float scale = nh / h;
            matrix.postScale(scale, scale);
        } else {
            if (w < nw) {
                return sourceBitmap;
            }
            float scale2 = nw / w;
            matrix.postScale(scale2, scale2);
        }
        Bitmap scaled = Bitmap.createBitmap(sourceBitmap, 0, 0, Math.round(w), Math.round(h), matrix, true);
        return scaled;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Positive fixed sizes override the measurement; MATCH_PARENT and WRAP_CONTENT are
        // negative constants, so they keep ScrollView's own result.
        if (this.layoutParams.height > 0 && this.layoutParams.width > 0) {
            setMeasuredDimension(this.layoutParams.width, this.layoutParams.height);
        }
    }

    @Override
    public synchronized void scrollDown() {
        getLocalVisibleRect(this.visibleRect);
        // The target is one view height below the visible top; for example, top 0 and height 450
        // scroll to 450. Posting runs the scroll later on the UI thread.
        int scrollY = this.visibleRect.top + this.layoutParams.height;
        if (scrollY > 0) {
            post(new ScrollDownTask(this, scrollY));
        }
    }

    @Override
    public synchronized void scrollUp() {
        getLocalVisibleRect(this.visibleRect);
        // Can be negative near the top; ScrollUpTask clamps it to zero.
        int scrollY = this.visibleRect.top - this.layoutParams.height;
        post(new ScrollUpTask(this, scrollY));
    }

    @Override
    public boolean hasSignature() {
        // A signature counts as present once the touch view has recorded any points.
        return this.touchView != null && this.touchView.getPointsRecordString().length() > 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Not intercepting lets touches reach the touch view child. Returning false from
        // onTouchEvent below means finger drags never scroll this view.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public void clearLinePen(){

    }

    /**
     * Initializes view dimensions, configures touch view, and prepares grid lines.
     */
    private void initView(ViewGroup.LayoutParams params, SignDialogAttribute attr) {
        applyFitSize();
        setLayoutParams(params);
        setVerticalScrollBarEnabled(false);
        this.viewWidth = params.width;
        // Non-positive line counts fall back to two; the touch view spans the full width and the
        // combined height of all lines.
        int lineCount = attr.lines > 0 ? attr.lines : 2;
        this.totalHeight = this.lineHeight * lineCount;
        this.touchView = new BJCAAnySignCmd526TouchViewForApi(this.context, this.viewWidth, this.totalHeight, true, attr.isNoBrushes);
        this.touchView.setPenSize(attr.penSize);
        this.touchView.setPenColor(attr.penColor);
        addView(this.touchView);
        // Stroke widths are converted to pixels here, so drawGridLines works with the converted
        // values.
        this.lineStroke = this.config.dipToPixel(this.lineStroke);
        this.gridStroke = this.config.dipToPixel(this.gridStroke);
        this.linePaint = new Paint();
        this.linePaint.setColor(-7829368);
        this.linePaint.setStrokeWidth(this.gridStroke);
        this.drawLines = true;
    }

}
