/*
 * Turns a seal-image result into a JSONObject with errCode, errMsg and sealImg entries and posts
 * it to the given Handler. The Handler receives a message in both the normal case and the failure
 * case.
 */
package cn.org.bjca.signet.component.seal.activity;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import cn.org.bjca.signet.component.seal.bean.SealResult;
import cn.org.bjca.signet.component.seal.callback.SetSealCallBack;

import org.json.JSONObject;

final class JsonSealCallback extends SetSealCallBack {
    private SignetSealApi api;
    private Handler handler;

    public JsonSealCallback(SignetSealApi seal, Context context, Handler handle) {
        // The Context is passed to the superclass; only the Handler is kept here.
        super(context);
        this.handler = handle;
    }

    @Override
    public final void onSetSignImageResult(SealResult result) {
        Message msg = Message.obtain();
        JSONObject json = new JSONObject();

        // If building the JSON or sending the message throws, the same object is rewritten with a
        // fixed error code, the exception text and an empty image, and then sent again.
        try {
            json.put("errCode", result.getErrCode());
            json.put("errMsg", result.getErrMsg());
            json.put("sealImg", result.getSignImageSrc());
            msg.obj = json;
            this.handler.sendMessage(msg);
        } catch (Exception e) {
            try {
                // This is the same code SignetSealApiActivity.finishWithException reports.
                json.put("errCode", "0x12200000");
                json.put("errMsg", e.getMessage());
                json.put("sealImg", "");
                msg.obj = json;
                this.handler.sendMessage(msg);
            } catch (Exception e1) {
                // If the fallback also fails, only a stack trace is printed and the Handler gets
                // no message.
                e1.printStackTrace();
            }
        }

    }

}
