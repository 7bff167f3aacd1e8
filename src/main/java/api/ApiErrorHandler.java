/*
 * Lets one app-wide ErrorListener take two failures of calls run through subscribe: a BaseResponse
 * flagged expired and an HTTP 502. subscribe defers the stream until subscription, maps each
 * answer through fillRes and hands it to BaseHttpClient's transformer and observer. The two
 * overrides give the listener's answer only when a listener is set; otherwise the base check
 * decides.
 */
package api;

import app.net.BaseHttpClient;
import app.net.HttpCallback;
import app.net.HttpResult;

import com.module.data.http.response.BaseResponse;

import retrofit2.HttpException;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

public abstract class ApiErrorHandler extends BaseHttpClient {

    /**
     * Static, so one listener serves every subclass instance, and it stays null until setListener
     * runs.
     */
    public static ErrorListener listener;

    public static void setListener(ErrorListener errorListener) {
        listener = errorListener;
    }

    public interface ErrorListener {
        boolean onExpired();
        boolean onBadGateway();
    }

    public void subscribe(Observable call, HttpCallback callback) {
        // defer keeps asObservable from running until subscription.
        Observable.defer(() -> ApiErrorHandler.asObservable(call))
                .map(value -> {
                    // Each value is cast to BaseResponse, so call must emit BaseResponse objects.
                    return ((BaseResponse) value).fillRes();
                })
                .compose(getRequestTransformer())
                .subscribe(createObserver(callback));
    }

    public static ObservableSource asObservable(Observable call) {
        return call;
    }

    @Override
    public boolean isCustomError(HttpResult result) {
        // A result whose extra is not a BaseResponse falls through to the base check.
        Object extra = result.getExtra();
        if (extra instanceof BaseResponse) {
            BaseResponse response = (BaseResponse) extra;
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
        if (throwable instanceof HttpException) {
            HttpException exception = (HttpException) throwable;
            int code = exception.code();
            // Only an HTTP 502 goes to the listener; other codes and exceptions that are not
            // HttpException go to the base check.
            if (502 == code) {
                if (listener != null) {
                    return listener.onBadGateway();
                }
            }
        }
        return super.isCustomException(throwable);
    }
}
