/*
 * Restarts the second pad's timer on every touch. The DrawingTimeoutTask is created on first use
 * and stored back in the view.
 */
package cn.org.bjca.anysign.core.UI;

import android.view.MotionEvent;
import android.view.View;

/**
 * Reponder a touch para timer de escritura.
 *
 */
final class DrawingTouchListener implements View.OnTouchListener{

    final BJCADoubleSignatureView view;

    public DrawingTouchListener(BJCADoubleSignatureView view){
        this.view = view;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (BJCADoubleSignatureView.getSecondSignData(this.view) == null){
            BJCADoubleSignatureView.setSecondSignData(this.view,new DrawingTimeoutTask(this,900));
        }
        // A task that is not alive is started and a live one is reset.
        if (!BJCADoubleSignatureView.getSecondSignData(this.view).isAlive())
        {
            BJCADoubleSignatureView.getSecondSignData(this.view).start();
        }
        else
        {
            BJCADoubleSignatureView.getSecondSignData(this.view).reset();
        }
        // Returning false does not consume the touch, so the pad still receives the event and
        // draws.
        return false;
    }
}
