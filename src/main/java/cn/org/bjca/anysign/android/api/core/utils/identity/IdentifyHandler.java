/*
 * Runs each step of the identity flow on the thread whose Looper it was created on, switching on
 * message codes posted by IdentifyManager and the callbacks. Code 0 launches the SDK check with
 * the token from the apply request. Code 1 posts the SDK value to the verify endpoint, code 2
 * reports success with the transaction id and code 3 reports failure. Other codes only reach
 * super.handleMessage.
 */
package cn.org.bjca.anysign.android.api.core.utils.identity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import cn.org.bjca.identifycore.enums.CtidActionType;
import cn.org.bjca.identifycore.enums.CtidModelEnum;
import cn.org.bjca.identifycore.impl.BJCAIdentifyAPI;
import cn.org.bjca.identifycore.params.BJCAAuthModel;

import java.util.HashMap;
import java.util.Map;

class IdentifyHandler extends Handler {
    final IdentifyManager manager;

    public IdentifyHandler(IdentifyManager manager) {
        this.manager = manager;
    }

    @SuppressLint("HandlerLeak")
    @Override
    public void handleMessage(@NonNull Message message) {
        super.handleMessage(message);
        switch (message.what) {
            case 0: { // start identify
                // The dialog shown by startIdentify is closed before the SDK action starts.
                if (IdentifyManager.getLoadingDialog(manager) != null) {
                    IdentifyManager.getLoadingDialog(manager).dismiss();
                }
                BJCAAuthModel bjcaAuthModel = new BJCAAuthModel();
                bjcaAuthModel.setName(IdentifyManager.getUserName(manager));
                bjcaAuthModel.setIdNumber(IdentifyManager.getIdNumber(manager));
                bjcaAuthModel.setShowPersonInfo(false);
                // message.obj is the authResultInfo string from AuthResultCallback; the name and
                // ID number come from the manager's constructor.
                BJCAIdentifyAPI.actionCtidIdentify(IdentifyManager.getContext(manager), message.obj.toString(), CtidModelEnum.MODEL_0X42, CtidActionType.AUTH_ACTION, bjcaAuthModel, new IdentifyCallbackHandler(this, IdentifyManager.getContext(manager)));
                break;
            }
            case 1: { // request auth
                Map<String, String> requestData = new HashMap<>();
                requestData.put("authInfo", message.obj.toString());
                if (IdentifyManager.getLoadingDialog(manager) != null) {
                    // Shown again while the verify request runs; TransactionCallback dismisses it
                    // when the reply arrives.
                    IdentifyManager.getLoadingDialog(manager).show();
                }
                HttpRequestHelper.requestAsync(IdentifyManager.getContext(manager), ViewBindingAdapters.getInstance().getBaseUrl() + ViewBindingAdapters.getInstance().getVerifyPath(), requestData, new TransactionCallback(this));
                break;
            }
            case 2: { // success
                IdentifyManager.IdentifyResult identifyResult = (IdentifyManager.IdentifyResult) message.obj;
                // TransactionCallback sends code 2 only when data.result is "SUCCESS", and the
                // transaction id becomes the result message.
                String bjcaIdentityResult = IdentifyManager.IdentifyResult.extractResult(identifyResult);
                String bjcaIdentityResultMsg = identifyResult.getTransId();
                IdentifyManager.dispatchIdentifyResult(manager, bjcaIdentityResult, bjcaIdentityResultMsg);
                break;
            }
            case 3: { // failure
                if (IdentifyManager.getLoadingDialog(manager) != null) {
                    IdentifyManager.getLoadingDialog(manager).dismiss();
                }
                String errorMsg = (String) message.obj;
                // Every failure is reported as "FAIL" with the error text, which may be null when
                // an exception had no message.
                IdentifyManager.dispatchIdentifyResult(manager, "FAIL", errorMsg);
            }
        }
    }
}
