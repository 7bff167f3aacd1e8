package api;

import app.net.BaseHttpClient;
import app.net.HttpCallback;
import app.net.HttpResult;

import com.module.data.http.response.BaseResponse;

import cq.j_2;

public abstract class ApiErrorHandler extends BaseHttpClient {

    /**
     * Shared by all instances. With no listener set, expired responses and 502 failures fall
     * through to the default handling.
     */
    public static ErrorListener listener;

    public static void setListener(ErrorListener errorListener) {
        listener = errorListener;
    }

    public interface ErrorListener {
        boolean onExpired();
        boolean onBadGateway();
    }

    /**
     * Each response is turned into its result by fillRes before the request transformer and the
     * callback observer apply.
     */
    public void subscribe(om.g_2 call, HttpCallback callback) {
        om.g_2.i(() -> ApiErrorHandler.asObservable(call))
                .B(value -> {
                    BaseResponse response = (BaseResponse) value;
                    return response.fillRes();
                })
                .f(getRequestTransformer())
                .d(createObserver(callback));
    }

    public static om.h asObservable(om.g_2 call) {
        return call;
    }

    @Override
    public boolean isCustomError(HttpResult result) {
        Object extra = result.getExtra();
        if (extra instanceof BaseResponse) {
            BaseResponse response = (BaseResponse) extra;
            // The listener's return value decides whether an expired response counts as a custom
            // error.
            if (response.isExpired()) {
                if (listener != null) {
                    return listener.onExpired();
                }
            }
        }
        return super.isCustomError(result);
    }

    @Override
    public boolean isCustomException(Throwable throwable) {
        if (throwable instanceof j_2) {
            j_2 exception = (j_2) throwable;
            int code = exception.a();
            // 502 is HTTP Bad Gateway. Any other code gets the default handling.
            if (502 == code) {
                if (listener != null) {
                    return listener.onBadGateway();
                }
            }
        }
        return super.isCustomException(throwable);
    }
}
