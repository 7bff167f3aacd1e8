/*
 * Reacts to the last stage of the WeChat bind login started by WeChatBindHandler: success sets the
 * view model's bind-success LiveData to true, while completion and any error code only hide the
 * fragment's loading indicator.
 */
package com.aldenex.medical.provider.account.login;

import com.module.common.ui.account.login.wechat.BindWeChatViewModel;
import com.module.common.ui.account.login.wechat.BindWechatFragment;

public class BindResultCallback implements LoginHelper.ImLoginCallback {
    private final WeChatBindHandler handler;
    private final BindWeChatViewModel model;
    private final BindWechatFragment fragment;

    public BindResultCallback(WeChatBindHandler handler, BindWeChatViewModel model, BindWechatFragment fragment) {
        this.handler = handler;
        this.model = model;
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        fragment.hideLoading();
    }

    @Override
    public void onLoginSuccess() {
        // This uses setValue, so the callback must run on the main thread.
        model.getBindSuccess().setValue(true);
    }

    @Override
    public void onError(int code) {
        fragment.hideLoading();
    }
}
