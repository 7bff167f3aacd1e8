/*
 * Runs on a worker thread started by SignBitmapView.scrollInBitmap. It clears the view's bitmap,
 * moves the given matrix left by one scroll step, draws the source bitmap through that matrix onto
 * the view's canvas, and asks for a redraw.
 */
package cn.org.bjca.anysign.android.api.core.UI;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Background runnable that redraws a bitmap in a view,
 * shifted leftward by one scroll step.
 */
class BitmapScrollTask implements Runnable {
    final SignBitmapView view;
    final Matrix matrix;
    final Bitmap bitmap;

    public BitmapScrollTask(SignBitmapView view, Matrix matrix, Bitmap bitmap) {
        this.view = view;
        this.matrix = matrix;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        SignBitmapView.getBitmap(this.view).eraseColor(0);
        this.matrix.postTranslate(-SignBitmapView.getScrollStep(this.view), 0.0f);
        SignBitmapView.getCanvas(this.view).drawBitmap(this.bitmap, this.matrix, null);
        // Uses postInvalidate rather than invalidate because this code runs off the UI thread.
        this.view.postInvalidate();

        try {
            Thread.sleep(10L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
