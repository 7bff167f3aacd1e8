/*
 * Runs each POST on its own new background thread and provides a way to hand a parsed reply back
 * to the main thread. Parameters are normalised first, so building the JSON never meets a null map
 * or a null value.
 */
package cn.org.bjca.anysign.android.api.core.utils.identity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class HttpRequestHelper {
    private static String TAG = "HttpNetwork";
    /**
     * Bound to the main Looper, so tasks posted to it run on the UI thread whichever thread posts
     * them.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    private static Map<String, String> replaceNullValues(Map<String, String> map) {
        if (map == null) {
            map = new HashMap<>();
        }
        for (Object obj : map.keySet()) {
            String key = obj.toString();
            // Null values become empty strings because JsonUtils calls startsWith on every value.
            // Replacing the value of an existing key is not a structural change, so the keySet
            // loop keeps going; the caller's map is written to.
            if (map.get(key) == null) {
                map.put(key, "");
            }
        }
        return map;
    }

    public static void requestAsync(Context context, String endpointPath, Map<String, String> params, HttpCallback callback) {
        Map<String, String> adjustedParams = replaceNullValues(params);
        PostRequestTask task = new PostRequestTask(adjustedParams, endpointPath, callback, context);
        // Callbacks for this request run on this worker thread, not on the UI thread.
        Thread worker = new Thread(task);
        worker.start();
    }

    public static void postResult(Context context, JSONObject result, HttpCallback callback) {
        dispatchOnMainThread(context, result, callback);
    }

    private static void dispatchOnMainThread(Context context, JSONObject result, HttpCallback callback) {
        ResultDispatchTask task = new ResultDispatchTask(result, callback);
        mainHandler.post(task);
    }
}
