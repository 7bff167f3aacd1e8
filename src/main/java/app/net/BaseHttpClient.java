package app.net;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.module.network.R;

import om.f;
import om.i;
import app.functional.d_2;

/**
 * Routes each outcome to a callback. Successful results go to onSuccess. Failed results pass the
 * global filter, then isCustomError, then handleFailure, before reaching onResponse.
 */
public abstract class BaseHttpClient {

    public final static i requestTransformer = call -> applySchedulers(call);
    public final static f defaultConfig = new DefaultRequestAdapter();
    public final static om.o_2 errorHandler = new DefaultErrorHandler();


    public static String getErrorMessage(Throwable throwable) {
        return null != throwable ? throwable.getMessage() : null;
    }

    public static String resolveErrorMessage(Context context, HttpResult res, Throwable throwable) {
        return pickErrorMessage(res, throwable, context.getString(R.string.network_get_data_fail));
    }

    /**
     * A non-null res always wins, even with an empty message. Otherwise a non-empty throwable
     * message is used, else fallback. For example, res null and throwable "timeout" gives
     * "timeout".
     */
    public static String pickErrorMessage(HttpResult res, Throwable throwable, String fallback){
        if (null != res) {
            fallback = res.getMessage();
        } else if (null != throwable && !TextUtils.isEmpty(throwable.getMessage())) {
            fallback = throwable.getMessage();
        }
        return fallback;
    }

    public static void notifyStart(HttpCallback callback) {
        if (null != callback) {
            callback.onStart();
        }
    }

    /**
     * Code stays 0, message stays "" and extra stays null.
     */
    public static HttpResult successResult(Object data) {
        return new HttpResult().setSuccess(true).setData(data);
    }

    public static om.h wrapResponse(om.g_2 call) {
        return call.B(BaseHttpClient::successResult);
    }

    public static <T> om.h applySchedulers(om.g_2<T> call) {
        return call.O(gn.a_2.b()).F(nm.b_2.e());

    }


    public d_2 createSuccessConsumer(HttpCallback callback) {
        return res -> deliverResponse(callback, (HttpResult) res);
    }

    public om.h dispatchResultAsync(HttpCallback callback, HttpResult res) {
        // Delivery runs through a separate chain. The returned om.g_2.n() value does not carry the
        // result.
        om.g_2.A(res)
                .F(nm.b_2.e())
                .K(result -> deliverResultDirect(callback, (HttpResult) result));

        return om.g_2.n();
    }

    public om.h dispatchSuccessAsync(HttpCallback callback, HttpResult res) {
        om.g_2.A(res)
                .F(nm.b_2.e())
                .K(result -> deliverSuccessDirect(callback, (HttpResult) result));

        return om.g_2.n();
    }

    public i createResponseTransformer() {

        return call -> wrapResponse(call);
    }

   public i getRequestTransformer() {

        return requestTransformer;
    }

    /**
     * Ties the success, error and completion paths for one callback into a single observer.
     */
    public vm.f createObserver(HttpCallback callback) {
        return new vm.f(createSuccessConsumer(callback), createErrorConsumer(callback),
                createOnComplete(callback), tm.a_2.c());

    }

    /**
     * Each earlier stage that claims the result stops the later ones, so the global filter can
     * preempt every callback.
     */
    public final void deliverResult(HttpCallback callback, HttpResult ret) {
        GlobalFilterHolder.ResultFilter handler = GlobalFilterHolder.getFilter();
        if (null != handler) {
            if (handler.handle(ret)) {
                return;
            }
        }

        if (isCustomError(ret)) {
            return;
        }

        if (null != callback && !callback.handleFailure(ret, null)) {
            callback.onResponse(ret);
        }
    }

    public final void deliverSuccess(HttpCallback callback, HttpResult result) {
        if (null != callback) {
            callback.onSuccess(result);
        }

    }

    public final void deliverError(HttpCallback callback, Throwable throwable) {
        Log.d("HttpClient", "onErrorHandler: t = " + throwable);
        Log.e("HttpClient", "post: throwable = ", throwable);

        if (isCustomException(throwable)) {
            return;
        }

        // onStart runs after every error not claimed by isCustomException, whether or not
        // handleFailure consumed it. Completion also calls onStart through createOnComplete.
        if (null != callback) {
            if (!callback.handleFailure(null, throwable)) {
                callback.onException(throwable);
            }
            callback.onStart();
        }

    }

    /**
     * Subclasses return true to swallow a failed result before any callback sees it.
     */
    public boolean isCustomError(HttpResult result) {
        return false;
    }

    /**
     * Subclasses return true to swallow a throwable before any callback sees it.
     */
    public boolean isCustomException(Throwable throwable) {
        return false;
    }

    public d_2 createErrorConsumer(HttpCallback callback) {
        return throwable -> deliverError(callback, (Throwable) throwable);
    }

    public final void deliverResponse(HttpCallback callback, HttpResult res) {
        // A null result becomes a failed result, so the callback still hears about a failure.
        if (null == res) {
            deliverResult(callback, new HttpResult().setSuccess(false).setMessage("res null"));
            return;
        }

        if (res.isSuccess()) {
            deliverSuccess(callback, res);
        } else {
            deliverResult(callback, res);
        }

    }

    public final void deliverResultDirect(HttpCallback callback, HttpResult res) {
        deliverResult(callback, res);
    }

    public final void deliverSuccessDirect(HttpCallback callback, HttpResult res) {
        deliverSuccess(callback, res);
    }

    public rm.a_2 createOnComplete(HttpCallback callback) {
        return () -> notifyStart(callback);

    }

    public Gson gson = new Gson();

}
