/*
 * Connects RxJava request streams to HttpCallback listeners. Transformers move work to the IO
 * scheduler and deliver results on the Android main thread, and wrapResponse turns each emitted
 * item into a successful HttpResult. createObserver builds an observer whose success, error and
 * completion handlers feed deliverResponse, deliverError and notifyStart. Successful results go
 * straight to onSuccess. Failed results pass, in order, through the GlobalFilterHolder filter, the
 * isCustomError hook and the callback's handleFailure before reaching onResponse. Static helpers
 * pick a user-facing error message from a result, a throwable or a fallback string.
 */
package app.net;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.module.network.R;

import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

public abstract class BaseHttpClient {

    /**
     * Shared transformer built on applySchedulers: it subscribes on the IO pool and delivers
     * emissions on the main thread.
     */
    public final static ObservableTransformer requestTransformer = call -> applySchedulers(call);
    public final static DefaultRequestAdapter defaultConfig = new DefaultRequestAdapter();
    public final static DefaultErrorHandler errorHandler = new DefaultErrorHandler();


    /**
     * Returns null both for a null throwable and for one whose message is null.
     */
    public static String getErrorMessage(Throwable throwable) {
        return null != throwable ? throwable.getMessage() : null;
    }

    /**
     * Reads the network_get_data_fail string resource as the fallback, so context must be non-null
     * even when res or throwable supplies the message.
     */
    public static String resolveErrorMessage(Context context, HttpResult res, Throwable throwable) {
        return pickErrorMessage(res, throwable, context.getString(R.string.network_get_data_fail));
    }

    /**
     * A non-null res always wins, even if its message is empty or null. A throwable is used only
     * when its message is non-empty by TextUtils.isEmpty. Example: with res null, an exception
     * with message "timeout" gives "timeout", and the same exception with message "" gives
     * fallback.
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
     * The result keeps the default code 0 and the default empty message.
     */
    public static HttpResult successResult(Object data) {
        return new HttpResult().setSuccess(true).setData(data);
    }

    /**
     * Maps every emitted item through successResult, so downstream consumers receive HttpResult
     * objects; errors from call pass through unchanged.
     */
    public static ObservableSource wrapResponse(Observable call) {
        return call.map(BaseHttpClient::successResult);
    }

    public static <T> ObservableSource applySchedulers(Observable<T> call) {
        return call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }


    /**
     * Expects each item to be an HttpResult, as produced by wrapResponse.
     */
    public Consumer createSuccessConsumer(HttpCallback callback) {
        return res -> deliverResponse(callback, (HttpResult) res);
    }

    /**
     * Sends res on the main thread to deliverResult, so the filter and handleFailure steps apply
     * even when res is marked successful.
     */
    public ObservableSource dispatchResultAsync(HttpCallback callback, HttpResult res) {
        // Delivery runs through a separate chain. The returned Observable.empty() value does not carry the
        // result.
        Observable.just(res)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> deliverResultDirect(callback, result));

        return Observable.empty();
    }

    /**
     * Like dispatchResultAsync, but the result goes to onSuccess with no filter or handleFailure
     * step.
     */
    public ObservableSource dispatchSuccessAsync(HttpCallback callback, HttpResult res) {
        Observable.just(res)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> deliverSuccessDirect(callback, result));

        return Observable.empty();
    }

    public ObservableTransformer createResponseTransformer() {

        return call -> wrapResponse(call);
    }

   public ObservableTransformer getRequestTransformer() {

        return requestTransformer;
    }

    public ObservableTransformer subscribeScheduler() {
        return call -> call.subscribeOn(Schedulers.io());
    }

    public ObservableTransformer observeScheduler() {
        return call -> call.observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The arguments are onNext, onError, onComplete and onSubscribe. Subscription gets a no-op
     * consumer, and completion calls onStart through notifyStart.
     */
    public LambdaObserver createObserver(HttpCallback callback) {
        return new LambdaObserver(createSuccessConsumer(callback), createErrorConsumer(callback),
                createOnComplete(callback), Functions.emptyConsumer());

    }

    /**
     * Handles results that are not routed to onSuccess. The global filter runs first, and a true
     * return stops all further handling; a null filter is skipped.
     */
    public final void deliverResult(HttpCallback callback, HttpResult ret) {
        GlobalFilterHolder.ResultFilter handler = GlobalFilterHolder.getFilter();
        if (null != handler) {
            if (handler.handle(ret)) {
                return;
            }
        }

        // Subclass hook that returns false by default, so nothing is consumed here unless a
        // subclass overrides it.
        if (isCustomError(ret)) {
            return;
        }

        // With a null callback the result is dropped. onResponse runs only when handleFailure
        // returns false.
        if (null != callback && !callback.handleFailure(ret, null)) {
            callback.onResponse(ret);
        }
    }

    public final void deliverSuccess(HttpCallback callback, HttpResult result) {
        if (null != callback) {
            callback.onSuccess(result);
        }

    }

    /**
     * Logs the throwable twice, at debug with its text and at error with its stack trace, before
     * any hook can consume it.
     */
    public final void deliverError(HttpCallback callback, Throwable throwable) {
        Log.d("HttpClient", "onErrorHandler: t = " + throwable);
        Log.e("HttpClient", "post: throwable = ", throwable);

        if (isCustomException(throwable)) {
            return;
        }

        if (null != callback) {
            if (!callback.handleFailure(null, throwable)) {
                callback.onException(throwable);
            }
            // onStart runs after every error that reaches a non-null callback, whether or not
            // handleFailure consumed it.
            callback.onStart();
        }

    }

    public boolean isCustomError(HttpResult result) {
        return false;
    }

    public boolean isCustomException(Throwable throwable) {
        return false;
    }

    public Consumer createErrorConsumer(HttpCallback callback) {
        return throwable -> deliverError(callback, (Throwable) throwable);
    }

    /**
     * Handles each emitted item. A null result is replaced by a failure with message "res null",
     * so the callback still receives it.
     */
    public final void deliverResponse(HttpCallback callback, HttpResult res) {
        if (null == res) {
            deliverResult(callback, new HttpResult().setSuccess(false).setMessage("res null"));
            return;
        }

        // Successful results skip the global filter and handleFailure entirely.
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

    public Action createOnComplete(HttpCallback callback) {
        return () -> notifyStart(callback);

    }

    /**
     * Each client object creates its own Gson instance.
     */
    public Gson gson = new Gson();

}
