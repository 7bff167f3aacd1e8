/*
 * Drives the signature pad's OK and cancel buttons, showing the pressed drawable on DOWN and the
 * normal one on UP. OK is gated: when the comment asks for recognition and pad recognition is on,
 * a signature that has not passed recognition is rejected before the drawn check. Cancel
 * dismisses, saves the signature when the config holds a bitmap buffer, and then reports cancel.
 */
package cn.org.bjca.anysign.android.api.core;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import cn.org.bjca.anysign.core.BJCAAnySignOCRObj;

/**
 * 手写板按钮监听
 * 
 *
 */
class OkCancelTouchListener implements View.OnTouchListener {
     final ImageButton okButton;

     final ImageButton cancelButton;
    final CommentDialog pad;

    public OkCancelTouchListener(CommentDialog pad, ImageButton okButton, ImageButton cancelButton) {
        this.pad = pad;
        this.okButton = okButton;
        this.cancelButton = cancelButton;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.equals(okButton)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.setBackground(pad.getConfigManager().getOKP());
                return true;
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                v.setBackground(pad.getConfigManager().getOK());
                // Both flags must be set; if either is off, the recognition check is skipped and
                // only the drawn check applies.
                if (pad.getCommentObj().isdistinguish && BJCAAnySignOCRObj.getSingleton().PAD_DIS) {
                    if (!pad.getSignatureView().isRecognitionPassed()) {
                        // The rejection comes after the normal background is restored, so the
                        // button does not stay pressed.
                        return false;
                    }
                }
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
                    // The save happens only when a confirm listener exists, because it sits inside
                    // that check.
                    if (pad.getConfigManager().getBitmapBuffer() != null) {
                    
                        pad.getSignatureView().saveSignature();
                    }
                    pad.getConfirmListener().onCancel();
                }
                return true;
            } else {
                return true;
            }

        } else {
            return false;
        }
        return false;
    }
}
