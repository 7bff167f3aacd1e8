/*
 * Gives HttpCallback implementations a default failure handling: it shows PatientApi's resolved
 * error text as a toast on the stored context and returns false, and subclasses supply the rest.
 */
package api;

import android.content.Context;

import com.module.util.ToastUtils;

import app.net.HttpCallback;
import app.net.HttpResult;

public abstract class ErrorToastHandler<T> implements HttpCallback<T> {

    public Context context;

    public ErrorToastHandler(Context context) {
        this.context = context;
    }

    @Override
    public boolean handleFailure(HttpResult<T> result, Throwable throwable) {
        final String errorMessage = PatientApi.resolveErrorMessage(context, result, throwable);
        ToastUtils.show(context, errorMessage);
        return false;
    }

}
