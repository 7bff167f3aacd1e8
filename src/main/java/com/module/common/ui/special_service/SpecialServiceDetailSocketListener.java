/*
 * Receives WebSocket events for one detail fragment, logs open, failure and close, and turns each
 * incoming message into a refresh of that fragment. Each message is moved to the Android main
 * thread and stored as the fragment's disposable; it then posts the update result to the parent
 * and reloads the order group.
 */
package com.module.common.ui.special_service;

import android.os.Bundle;
import android.util.Log;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import io.reactivex.rxjava3.core.Observable;

public class SpecialServiceDetailSocketListener extends WebSocketListener {
    private final SpecialServiceDetailFragment fragment;

    public SpecialServiceDetailSocketListener(SpecialServiceDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        super.onOpen(webSocket, response);
        Log.e("NavSpecialServiceDetailFragment", "onOpen");
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        super.onFailure(webSocket, t, response);
        Log.e("NavSpecialServiceDetailFragment", "onFailure");
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        super.onMessage(webSocket, text);
        Log.e("NavSpecialServiceDetailFragment", "onMessage:" + text);
        // The text is only logged; each message emits a constant onto the main thread so the
        // fragment and view model are touched there, and replaces the disposable that onDestroy
        // disposes.
        fragment.disposable = Observable.just("message").observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::refreshOrder);
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        super.onClosed(webSocket, code, reason);
        Log.e("NavSpecialServiceDetailFragment", "code:" + code + ", reason:" + reason);
    }

    public final void refreshOrder(String message) {
        // Tells the parent screen to refresh under the same key requestCancel uses, then reloads
        // the group, which repeats the countdown and socket checks.
        fragment.getParentFragmentManager().setFragmentResult("request_key_special_service_update", new Bundle());
        // 刷新订单
        fragment.loadOrderGroup();
    }
}
