/*
 * Wipes the dialog's handwriting canvas when the clear button is clicked, and does nothing if no
 * touch view exists.
 */
package cn.org.bjca.anysign.android.api.core;

import android.view.View;

class ClearClickListener implements View.OnClickListener {
    final CommentDialog pad;

    public ClearClickListener(CommentDialog pad) {
        this.pad = pad;
    }

    @Override
    public void onClick(View v) {
        if (pad.getTouchView() != null) {
            pad.getTouchView().clearDrawing();
        }
    }
}
