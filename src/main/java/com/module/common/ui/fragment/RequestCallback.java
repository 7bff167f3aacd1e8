package com.module.common.ui.fragment;

import android.content.Context;

import api.ApiCallback;
import api.ApiResponse;

/**
 * A request callback that hands over the data on success and the server's message and code on
 * failure; subclasses override what they need. A failed request reports code -1 and no message
 * from the server.
 */
public abstract class RequestCallback<T> extends ApiCallback<T> {

    public RequestCallback(Context context) {
        super(context);
    }

    protected void onData(T item) {
    }

    protected void onFailed(String errorMsg, int errorCode) {
    }

    @Override
    public void onSuccess(ApiResponse<T> response) {
        onData(response.getData());
    }

    @Override
    public boolean onFailure(ApiResponse<T> response, Throwable throwable) {
        if (response != null) {
            onFailed(response.getMessage(), response.getCode());
        } else {
            onFailed(throwable == null ? null : throwable.getMessage(), -1);
        }
        return true;
    }
}
