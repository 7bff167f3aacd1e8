/*
 * Builds the OkHttp request that opens the voice WebSocket, appending the app key, user id,
 * current time in milliseconds and a signature computed by HashUtils over key, time and secret
 * concatenated in that order.
 */
package app.voice;

import android.net.Uri;
import android.util.Log;

import com.module.entities.voice.VoiceConfig;
import com.module.util.HashUtils;

import audio.stream.DefaultWebSocketRequest;

import okhttp3.Request;

public class VoiceSocketRequest extends DefaultWebSocketRequest {

    public String appKey;
    public String appSecret;
    public String userId;

    public VoiceSocketRequest(VoiceConfig config, String userId) {
        super(config.getServerUrl());
        appKey = config.getAppKey();
        appSecret = config.getAppSecret();
        this.userId = userId;
    }

    @Override
    public Request buildRequest() {
        Request result = null;
        // Returns null when isValidUrl fails, so callers must handle a missing request.
        if (isValidUrl()) {
            // One timestamp feeds both the signature and the time parameter, keeping the two
            // consistent.
            long currentTime = System.currentTimeMillis();
            String sign = HashUtils.hash(appKey + currentTime + appSecret);
            String url = Uri.parse(getUrl())
                    .buildUpon()
                    .appendQueryParameter("appkey", appKey)
                    .appendQueryParameter("userId", userId)
                    .appendQueryParameter("time", String.valueOf(currentTime))
                    .appendQueryParameter("sign", sign)
                    .build()
                    .toString();
            // 只记录不带签名参数的地址
            Log.d("VoiceWebSocketRequest", "create: " + "url " + getUrl());
            result = new Request.Builder()
                    .url(url)
                    .build();
        }
        return result;
    }
}
