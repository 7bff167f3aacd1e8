package com.aldenex.medical.provider.visit.convenient;

import android.content.Context;

import api.ApiCallback;
import api.ApiResponse;

/**
 * A request callback with a single outcome: onResult gets the response on success and null on
 * failure (after ApiCallback has shown the error).
 */
public abstract class ResultCallback<T> extends ApiCallback<T> {

    public ResultCallback(Context context) {
        super(context);
    }

    public abstract void onResult(ApiResponse<T> info);

    @Override
    public void onSuccess(ApiResponse<T> response) {
        onResult(response);
    }

    @Override
    public boolean onFailure(ApiResponse<T> response, Throwable throwable) {
        boolean reported = super.onFailure(response, throwable);
        onResult(null);
        return reported;
    }
}
