/*
 * Click handler that clears the comment dialog's handwriting view, and does nothing when the
 * dialog has no touch view.
 */
package cn.org.bjca.anysign.android.api.core;

import android.view.View;

class CommentClearClickListener implements View.OnClickListener {

    final CommentDialog dialog;

    public CommentClearClickListener(CommentDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        if (CommentDialog.getTouchView(dialog) != null) {
            CommentDialog.getTouchView(dialog).clearDrawing();
        }
    }

}
