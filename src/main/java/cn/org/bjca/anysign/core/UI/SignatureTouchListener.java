/*
 * Restarts the first pad's timer on every touch. The SignatureTimeoutTask is created on first use
 * and stored in the view.
 */
package cn.org.bjca.anysign.core.UI;

import android.view.MotionEvent;
import android.view.View;

/**
 * Reponder a touch para timer de escritura.
 *
 */
final class SignatureTouchListener implements View.OnTouchListener{
    

    /**
     * The double signature view; the onTouch parameter with the same name is the touched pad and
     * is not used.
     */
    final BJCADoubleSignatureView view;

    /**
     * Constructor de la clase.
     *
     * @param view Vista de firma doble.
     */
    public SignatureTouchListener(BJCADoubleSignatureView view)
    {
        this.view = view;
       
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (BJCADoubleSignatureView.getFirstSignData(this.view) == null)
        {
            BJCADoubleSignatureView.setFirstSignData(this.view,new SignatureTimeoutTask(this,900));
        }
        // A task that is not alive is started and a live one is reset.
        if (!BJCADoubleSignatureView.getFirstSignData(this.view).isAlive())
        {
            BJCADoubleSignatureView.getFirstSignData(this.view).start();
        }
        else
        {
            BJCADoubleSignatureView.getFirstSignData(this.view).reset();
        }
        // Returning false leaves the event to the pad so it still draws the stroke.
        return false;
    }
}
