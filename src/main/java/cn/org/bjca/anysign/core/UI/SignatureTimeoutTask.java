package cn.org.bjca.anysign.core.UI;

import android.os.Message;

import cn.org.bjca.anysign.core.utils.TimeoutThread;

/**
 * After a pause in the first signature area, it cancels its timer and sends that view to the
 * handler.
 */
final class SignatureTimeoutTask extends TimeoutThread {

    private SignatureTouchListener owner;

    public SignatureTimeoutTask(SignatureTouchListener owner, int time) {
        // The delay is always 900, whatever time is passed.
        super(900);
        this.owner = owner;
    }

    @Override
    public void onTimeout() {
        BJCADoubleSignatureView.getFirstSignData(this.owner.view).cancel();
        Message m = new Message();
        m.obj = BJCADoubleSignatureView.getFirstSignView(owner.view);
        owner.view.handler.sendMessage(m);

    }
}
