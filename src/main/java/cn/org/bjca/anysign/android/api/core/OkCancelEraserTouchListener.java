/*
 * Drives three image buttons on the signature pad: each shows its pressed drawable on DOWN and its
 * normal one on UP, and acts on UP. OK saves the signature, marks the pad as filled, notifies the
 * listener and dismisses, but only when something was drawn. The eraser clears the signature, and
 * cancel dismisses and then reports cancellation. Views other than these three return false so
 * that their default handling runs.
 */
package cn.org.bjca.anysign.android.api.core;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

/**
 * 手写板确定清除取消按钮的监听
 * 
 *
 */
class OkCancelEraserTouchListener implements View.OnTouchListener {
     final ImageButton okButton;
     final ImageButton eraserButton;
     final ImageButton cancelButton;
    final CommentDialog pad;

    public OkCancelEraserTouchListener(CommentDialog pad, ImageButton okButton, ImageButton eraserButton, ImageButton cancelButton) {
        this.pad = pad;
        this.okButton = okButton;
        this.eraserButton = eraserButton;
        this.cancelButton = cancelButton;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.equals(okButton)) {
            // Returning true on DOWN is what makes the view deliver the matching UP to this
            // listener.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.setBackground(pad.getConfigManager().getOKP());
                return true;
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                v.setBackground(pad.getConfigManager().getOK());

				// An empty pad ignores OK, which leaves the dialog open with no callback.
				if (pad.getSignatureView().hasSignature()) {
                    pad.setNoBrushes(true);// 提交数据有画
                    
                    pad.getSignatureView().saveSignature();
                    pad.enabled = true;
                    
                    if (pad.getConfirmListener() != null) {
                        pad.getConfirmListener().onConfirm();
                    }
                    pad.dismissFor();
                }
            } else {
                // Other actions such as MOVE are consumed so that the button keeps the gesture.
                return true;
            }
        } else if (v.equals(eraserButton)) {

            if (event.getAction() == MotionEvent.ACTION_DOWN) {

                v.setBackground(pad.getConfigManager().getEraserP());
                return true;
            } else if (event.getAction() == MotionEvent.ACTION_UP) {

                v.setBackground(pad.getConfigManager().getEraser());

                pad.getSignatureView().clearSignature();
            } else {
                return true;
            }
        } else if (v.equals(cancelButton)) {

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.setBackground(pad.getConfigManager().getCancelP());
                return true;
            } else if (event.getAction() == MotionEvent.ACTION_UP) {

                v.setBackground(pad.getConfigManager().getCancel());
                pad.dismissFor();

                if (pad.getConfirmListener() != null) {
                    pad.getConfirmListener().onCancel();
                }
                return true;
            } else {
                return true;
            }

        } else {
            return false;
        }
        // UP events for OK and the eraser end here and return false after acting.
        return false;
    }
}
