/*
 * Timer for the second signature pad. On timeout it cancels itself and sends the second sign view
 * to the view's handler, which turns those strokes into a face.
 */
package cn.org.bjca.anysign.core.UI;

import android.os.Message;

import cn.org.bjca.anysign.core.utils.TimeoutThread;

final class DrawingTimeoutTask extends TimeoutThread {

    private DrawingTouchListener owner;

    public DrawingTimeoutTask(DrawingTouchListener owner, int time) {
        super(900);
        this.owner = owner;
    }

    @Override
    public void onTimeout() {
        BJCADoubleSignatureView.getSecondSignData(this.owner.view).cancel();
        Message m = new Message();
        m.obj = BJCADoubleSignatureView.getSecondSignView(owner.view);
        owner.view.handler.sendMessage(m);

    }
}
