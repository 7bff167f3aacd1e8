/*
 * Runs one POST on a worker thread: the parameters become a JSON body, and the reply is parsed and
 * handed to the callback.
 */
package cn.org.bjca.anysign.android.api.core.utils.identity;

import android.content.Context;

import cn.org.bjca.anysign.core.ocr.BJCAAnySignHttpUtil;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

final class PostRequestTask implements Runnable {
    final Map params;
    final String url;
    final HttpCallback callback;
    final Context context;

    public PostRequestTask(Map params, String url, HttpCallback callback, Context context) {
        this.params = params;
        this.url = url;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void run() {
        String res;
        JSONObject jsonObject = JsonUtils.toJsonObject(this.params);
        String dataStr = jsonObject.toString();

        res = (String) BJCAAnySignHttpUtil.post(this.url, dataStr);
        // A null reply counts as a connection failure and gets a fixed error text.
        if (res == null) {
            this.callback.onFailure("连接识别服务异常");
        } else {
            JSONObject result;
            try {
                // A reply that is not valid JSON becomes null instead of failing, so callbacks can
                // receive null.
                result = new JSONObject(res);
            } catch (JSONException e) {
                e.printStackTrace();
                result = null;
            }

            // Queues a ResultDispatchTask on the main thread, then calls onSuccess directly on
            // this worker thread.
            HttpRequestHelper.postResult(this.context, result, this.callback);
            this.callback.onSuccess(result);
        }
    }
}
