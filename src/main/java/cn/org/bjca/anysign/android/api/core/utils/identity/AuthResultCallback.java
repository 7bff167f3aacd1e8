/*
 * Handles the reply to the first POST made by IdentifyManager.startIdentify and turns it into a
 * handler message. Status 200 sends message 0 with data.authResultInfo, which starts the identity
 * check. Any other status, a network failure or a parse error sends message 3.
 */
package cn.org.bjca.anysign.android.api.core.utils.identity;

import org.json.JSONObject;

class AuthResultCallback implements HttpCallback {
    final IdentifyManager manager;

    @Override
    public void onFailure(String s) {
        String failureMessage = IdentifyManager.getNetworkErrorMessage(manager);
        IdentifyManager.dispatchMessage(manager, 3, failureMessage);
    }

    @Override
    public void onSuccess(JSONObject response) {
        try {
            int i = response.getInt("status");
            if (i == 200) {
                JSONObject data = response.getJSONObject("data");
                IdentifyManager.dispatchMessage(manager, 0, data.getString("authResultInfo"));
            } else {
                IdentifyManager.dispatchMessage(manager, 3, response.getString("message"));
            }
        } catch (Exception e) {
            // A null response also ends up here as a NullPointerException and is reported as a
            // failure with the exception text.
            e.printStackTrace();
            IdentifyManager.dispatchMessage(manager, 3, e.getMessage());
        }
    }

    public AuthResultCallback(IdentifyManager manager) {
        this.manager = manager;
    }
}
