/*
 * Handles the verify reply for IdentifyHandler. Status 200 with data.result "SUCCESS" sends
 * message 2 carrying an IdentifyResult. Every other outcome, including no reply, sends message 3
 * with the best text available.
 */
package cn.org.bjca.anysign.android.api.core.utils.identity;

import org.json.JSONException;
import org.json.JSONObject;

class TransactionCallback implements HttpCallback {
    final IdentifyHandler handler;

    @Override
    public void onFailure(String s) {
        // The argument is ignored; the manager's fixed network error text is always used.
        String failureMessage = IdentifyManager.getNetworkErrorMessage(handler.manager);
        IdentifyManager.dispatchMessage(handler.manager, 3, failureMessage);
    }

    @Override
    public void onSuccess(JSONObject response) {
        try {
            // The dialog shown for the verify request is closed before any branch runs, so both
            // success and failure clear it.
            if (IdentifyManager.getLoadingDialog(handler.manager) != null) {
                IdentifyManager.getLoadingDialog(handler.manager).dismiss();
            }
            if (response == null) {
                // A body that was not valid JSON arrives as null and is reported like a network
                // failure.
                onFailure(null);
                return;
            }
            int status = response.getInt("status");
            if (status == 200) {
                JSONObject data = new JSONObject(response.getString("data"));
                String resultCode = data.getString("result");
                if (resultCode.equals("SUCCESS")) {
                    IdentifyManager.IdentifyResult result = handler.manager.new IdentifyResult();
                    result.setResult(data.getString("result"));
                    result.setResultMessage(data.getString("resultMessage"));
                    result.setTransId(data.getString("transId"));
                    IdentifyManager.dispatchResult(handler.manager, 2, result);
                } else {
                    IdentifyManager.dispatchMessage(handler.manager, 3, data.getString("resultMessage"));
                }
            } else {
                IdentifyManager.dispatchMessage(handler.manager, 3, response.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            IdentifyManager.dispatchMessage(handler.manager, 3, e.getMessage());
        }
    }

    public TransactionCallback(IdentifyHandler handler) {
        this.handler = handler;
    }
}
