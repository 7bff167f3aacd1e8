/*
 * Handles the confirm button: if a listener is set and at least one signature entry exists, it
 * passes the list to onConfirm and closes the screen. Otherwise it shows a short toast centered on
 * the screen.
 */
package cn.org.bjca.anysign.core.UI;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

final class ConfirmClickListener implements View.OnClickListener {

    private BJCADoubleSignatureView view;

    public ConfirmClickListener(BJCADoubleSignatureView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {

        // With no listener the click does nothing, not even the empty-input toast.
        if (BJCADoubleSignatureView.getDoubleListener(view) == null) {
            return;
        }
        if (BJCADoubleSignatureView.getBitmapPoints(view) != null && BJCADoubleSignatureView.getBitmapPoints(view).size() != 0) {
            // The listener gets the view's own list, and only then is the view torn down.
            BJCADoubleSignatureView.getDoubleListener(this.view).onConfirm(BJCADoubleSignatureView.getBitmapPoints(view));
            this.view.distroy();
            BJCADoubleSignatureView.getActivity(this.view).finish();

        }
        else {
            Toast toast = Toast.makeText(BJCADoubleSignatureView.getActivity(this.view), "请输入签名信息", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;

        }
    }
}
