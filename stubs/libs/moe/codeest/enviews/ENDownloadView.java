// Stand-in for codeest's ENDownloadView (library not served): a loading mark that turns while
// started and is cleared by reset.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ENDownloadView extends View {
    public static final int STATE_PRE = 0;
    public static final int STATE_DOWNLOADING = 1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int currentState = STATE_PRE;

    public ENDownloadView(Context context) {
        this(context, null);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
    }

    public int getCurrentState() {
        return currentState;
    }

    public void start() {
        currentState = STATE_DOWNLOADING;
        invalidate();
    }

    public void reset() {
        currentState = STATE_PRE;
        invalidate();
    }

    /**
     * Nothing is drawn before start, unlike the library's download mark. While downloading, a 270°
     * arc turns once per 1080 ms (drawing time / 3) and is redrawn every 30 ms.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (currentState != STATE_DOWNLOADING) {
            return;
        }
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 12f;
        paint.setStrokeWidth(stroke);
        oval.set((getWidth() - size) / 2 + stroke, (getHeight() - size) / 2 + stroke,
                (getWidth() + size) / 2 - stroke, (getHeight() + size) / 2 - stroke);
        canvas.drawArc(oval, getDrawingTime() / 3 % 360, 270, false, paint);
        postInvalidateDelayed(30);
    }
}
