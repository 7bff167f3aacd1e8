/*
 * Handles message 2 by showing a long toast about the missing network, then makes the signature
 * view repaint its drawing region.
 */
package cn.org.bjca.anysign.android.api.core.UI;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class OcrToastHandler extends Handler {
    final SignatureView view;

    public OcrToastHandler(SignatureView view) {
        this.view = view;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        if (message.what == 2) {
            Toast.makeText(SignatureView.getOwnerContext(this.view).getApplicationContext(), "当前没有可用网络无法识别！", 1).show();
            // The redraw flag is set before redrawRect repaints the region, and invalidate then
            // asks for that same region to be drawn on screen.
            SignatureView.setNeedsRedraw(this.view, true);
            this.view.redrawRect(SignatureView.getDrawRegion(this.view));
            this.view.invalidate(SignatureView.getDrawRegion(this.view));
        }

    }
}
