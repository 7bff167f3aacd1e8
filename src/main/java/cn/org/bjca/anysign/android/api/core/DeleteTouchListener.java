/*
 * Deletes the last entered character when the eraser button is released, and keeps the dialog's
 * bitmap list aligned with the placeholders in the edit text.
 */
package cn.org.bjca.anysign.android.api.core;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

/**
 * 删除监听
 * 
 *
 */
class DeleteTouchListener implements View.OnTouchListener {
     final ImageButton eraserButton;
    final CommentDialog pad;

    public DeleteTouchListener(CommentDialog pad, ImageButton eraserButton) {
        this.pad = pad;
        this.eraserButton = eraserButton;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // DOWN and other actions are consumed so that the UP event reaches this listener; UP
        // itself returns false.
        if (v.equals(eraserButton)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                return true;
                
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                if (pad.getEditText().delete()) {
                    pad.getTouchView().clearDrawing();
                    // The cursor is read after the delete, so it sits at the start of the removed
                    // placeholder; cursor index 8 removes bitmap 2.
                    int index = pad.getEditText().getSelectionStartWithoutLineBreak();
                    pad.getBitmapList().remove(index / 4);
                }
                
            } else {
                return true;
            }
        }
        return false;
    }
}
