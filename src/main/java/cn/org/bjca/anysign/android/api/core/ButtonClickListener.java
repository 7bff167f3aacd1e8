/*
 * Handles the confirm and cancel buttons of a comment dialog whose input is a row of 4-character
 * image placeholders, so the text length divided by 4 counts the entered characters. Confirm is
 * refused with handler code 5 until that count reaches getTextLength(). Otherwise it marks the pad
 * as filled, notifies the listener and dismisses.
 */
package cn.org.bjca.anysign.android.api.core;

import android.os.Message;
import android.view.View;
import android.widget.Button;

/**
 * 按钮监听
 * 
 *
 */
class ButtonClickListener implements View.OnClickListener {
     final Button okButton;
     final Button cancelButton;
    final CommentDialog pad;

    public ButtonClickListener(CommentDialog pad, Button okButton, Button cancelButton) {
        this.pad = pad;
        this.okButton = okButton;
        this.cancelButton = cancelButton;
    }

    @Override
    public void onClick(View v) {
        if (v.equals(okButton)) {
            // Example: textLength 3 with 8 characters typed gives 8 / 4 = 2, and 2 < 3, so code 5
            // is sent and the dialog stays open.
            if (pad.getEditText().getEditableText().length() / 4 < pad.getTextLength()) {
                Message msg = pad.getHandler().obtainMessage();
                msg.what = 5;
                
                pad.getHandler().sendMessage(msg);
                return;
            } else {
                pad.setNoBrushes(true);
                pad.enabled = true;
                if (pad.getConfirmListener() != null) {
                    pad.getConfirmListener().onConfirm();
                }
                pad.dismissFor();
                return;
            }

        } else if (v.equals(cancelButton)) {
            // Cancel dismisses before notifying, which is the reverse of the confirm order.
            pad.dismissFor();
            if (pad.getConfirmListener() != null) {
                pad.getConfirmListener().onCancel();
            }
            return;

        }
    }
}
