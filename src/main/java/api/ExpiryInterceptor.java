/*
 * Watches each response of the session client. A 502 is reported with onBadGateway, and a 200
 * whose JSON body parses to a BaseResponse flagged expired is reported with onExpired. The
 * response always goes back unchanged, and the listener's boolean answers are not read.
 */
package api;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.module.data.http.response.BaseResponse;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ExpiryInterceptor implements Interceptor {
    public static final Gson GSON = new Gson();

    public ExpiryListener listener;

    public void setListener(ExpiryListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Response response = chain.proceed(chain.request());
        final int code = response.code();
        if (502 == code) {
            if (listener != null) {
                listener.onBadGateway();
            }
        } else if (200 == code) {
            final ResponseBody body = response.body();
            if (body != null) {
                // peekBody copies the body so that the converter can still read the original
                // later; Long.MAX_VALUE lets the copy take the whole body.
                String responseText = response.peekBody(Long.MAX_VALUE).string();
                BaseResponse baseResponse = null;
                try {
                    baseResponse = GSON.fromJson(responseText, BaseResponse.class);
                } catch (JsonParseException e) {
                    // Body is not JSON, so there is no expiry flag to read.
                }
                if (baseResponse != null && baseResponse.isExpired()) {
                    if (listener != null) {
                        listener.onExpired();
                    }
                }
            }
        }
        return response;
    }

    public interface ExpiryListener {
        boolean onExpired();

        boolean onBadGateway();
    }

}
