/*
 * Runs on the main thread and forwards a parsed reply to onSuccess when its errCode is "0".
 */
package cn.org.bjca.anysign.android.api.core.utils.identity;

import org.json.JSONObject;

final class ResultDispatchTask implements Runnable {
    final JSONObject result;
    final HttpCallback callback;

    public ResultDispatchTask(JSONObject result, HttpCallback callback) {
        this.result = result;
        this.callback = callback;
    }

    @Override
    public void run() {
        // the response may not have been valid JSON
        if (result == null) {
            return;
        }
        // optString turns a numeric 0 into "0", so both forms pass; a reply with no errCode does
        // not.
        if (result.has("errCode") && "0".equals(result.optString("errCode"))) {
            callback.onSuccess(result);
        } else {
            String errorMsg = result.optString("errMsg", "系统异常");
        }
    }
}
