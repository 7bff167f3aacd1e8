/*
 * Receives the result of the SDK identity action that IdentifyHandler starts and forwards it
 * through the manager's handler. A status equal to the manager's success status sends message 1
 * with the returned value for server verification. Any other status sends message 3 with the SDK
 * message.
 */
package cn.org.bjca.anysign.android.api.core.utils.identity;

import android.content.Context;

import cn.org.bjca.identifycore.callback.IdentifyCallBack;
import cn.org.bjca.identifycore.params.CtidReturnParams;

class IdentifyCallbackHandler extends IdentifyCallBack {
    final IdentifyHandler handler;

    public IdentifyCallbackHandler(IdentifyHandler handler, Context context) {
        super(context);
        this.handler = handler;
    }

    @Override
    public void onIdentifyCallBack(CtidReturnParams ctidReturnParams) {
        String successStatus = IdentifyManager.getSuccessStatus(handler.manager);
        if (successStatus.equals(ctidReturnParams.getStatus())) {
            IdentifyManager.dispatchMessage(handler.manager, 1, ctidReturnParams.getValue());
        } else {
            IdentifyManager.dispatchMessage(handler.manager, 3, ctidReturnParams.getMessage());
        }
    }

    @Override
    public void onPreExecute() {
        handler.manager.handler.sendEmptyMessage(8);
    }
}
