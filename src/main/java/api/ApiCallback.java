package api;

import android.content.Context;

import com.module.util.ToastUtils;

/**
 * A callback that, given a context, shows the error message of a failed request as a toast.
 */
public abstract class ApiCallback<T> implements ApiCallback2<T> {
    public Context context;

    public ApiCallback() {
    }

    public ApiCallback(Context context) {
        this.context = context;
    }

    @Override
    public boolean onFailure(ApiResponse<T> response, Throwable throwable) {
        onError();
        if (context == null) {
            return false;
        }
        ToastUtils.show(context, ApiClient.getErrorMessage(context, response, throwable));
        return true;
    }
}
