/*
 * Maps a seal-image result to a Handler message. On success, what is 1 and obj is the image; on
 * failure, obj is the error text.
 */
package cn.org.bjca.signet.component.seal.activity;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import cn.org.bjca.signet.component.seal.bean.SealResult;
import cn.org.bjca.signet.component.seal.callback.SetSealCallBack;

final class SignImageResultCallback extends SetSealCallBack {
    private SignetSealApi api;
    private Handler handler;

    public SignImageResultCallback(SignetSealApi seal, Context context, Handler handle) {
        super(context);
        this.handler = handle;
    }

    @Override
    public final void onSetSignImageResult(SealResult result) {
        Message msg = Message.obtain();
        String obj;
        // The code tested here is the one SignetSealApiActivity sends with a finished image.
        if (result.getErrCode().equalsIgnoreCase("0x00000000")) {
            msg.what = 1;
            obj = result.getSignImageSrc();
        } else {
            // The code tested here is the one finishWithUserCancel reports, and it maps to -2.
            // Every other failure code maps to -1.
            msg.what = result.getErrCode().equalsIgnoreCase("0x11000001") ? -2 : -1;
            obj = result.getErrMsg();
        }

        msg.obj = obj;
        this.handler.sendMessage(msg);
    }

}
