/*
 * Makes the face field focusable on a touch down and switches off its cursor and selection handles
 * each time. Returning false lets the field still handle the touch.
 */
package cn.org.bjca.anysign.core.UI;

import android.view.MotionEvent;
import android.view.View;

final class FocusOnTouchListener implements View.OnTouchListener {


    private FaceEditText editText;

    public FocusOnTouchListener(FaceEditText editText) {
        this.editText  = editText;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            FaceEditText.disableEditorControllers(editText);
        }
        return false;
    }

}
