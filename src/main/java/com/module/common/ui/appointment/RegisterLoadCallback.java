/*
 * Stores the provider list from getProviderList and, in onStart, hands it to two one-shot
 * observers that publish it once registerStatus and hintText hold values.
 */
package com.module.common.ui.appointment;

import com.module.util.CollectionUtils;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.List;

public class RegisterLoadCallback implements SuccessOnlyCallback {
    public final InfoViewModel viewModel;
    public List registerList;

    public RegisterLoadCallback(InfoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(HttpResult httpResult) {
        this.registerList = (List) httpResult.getData();
    }

    @Override
    public void onStart() {
        this.viewModel.getRegisterStatus().observeForever(new RegisterStatusObserver(this));
        // The emptiness is fixed here from the list stored when onStart runs; later changes to
        // registerList do not reach HintObserver.
        boolean isEmpty = CollectionUtils.isEmptyList(this.registerList);
        this.viewModel.getHintText().observeForever(new HintObserver(this, isEmpty));
    }
}
