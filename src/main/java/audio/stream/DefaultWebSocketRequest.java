/*
 * Builds an OkHttp request from a fixed URL string and refuses to build when the URL does not
 * start like a web socket address.
 */
package audio.stream;

import android.util.Log;

import okhttp3.Request;

public class DefaultWebSocketRequest implements WebSocketRequest {

    public String url;

    public DefaultWebSocketRequest(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }


    @Override
    public Request buildRequest() {
        Request request = null;
        // Returns null instead of a request when validation fails, so callers must handle a null
        // result.
        if (isValidUrl()) {
            request = new Request.Builder().url(url).build();
        }
        return request;
    }

    public boolean isValidUrl() {
        if (url == null || !(url.toLowerCase().startsWith("ws") || url.toLowerCase().startsWith("wss"))) {
            Log.e("DefaultWebSocketRequest", "start: web socket url error " + url);
            reportError("web socket url error " + url);
            return false;
        } else {
            return true;
        }
    }

}
