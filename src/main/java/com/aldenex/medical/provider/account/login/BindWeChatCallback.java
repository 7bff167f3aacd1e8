package com.aldenex.medical.provider.account.login;

import com.module.common.ui.account.login.wechat.BindWeChatViewModel;
import com.module.common.ui.account.login.wechat.BindWechatFragment;

/**
 * Handles the main login stages of a WeChat bind and keeps the fragment's loading indicator in
 * step with them.
 */
public class BindWeChatCallback implements LoginHelper.LoginCallback {
    private final WeChatBindHandler handler;
    private final BindWechatFragment fragment;
    private final BindWeChatViewModel model;

    public BindWeChatCallback(WeChatBindHandler handler, BindWechatFragment fragment, BindWeChatViewModel model) {
        this.handler = handler;
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public void onStart() {
        fragment.showLoading();
    }

    @Override
    public void onIdentityRequired() {
        fragment.hideLoading();
    }

    @Override
    public void onSelectOrganization() {
        fragment.hideLoading();
        // Navigates first and then pops the bind screen, so organisation selection replaces it on
        // the back stack.
        SelectOrganizeFragment.navigateToSelectOrganize(fragment.getNavController());
        fragment.popBackOrExit();
    }

    @Override
    public void onError(int code, String message) {
        // A frozen account's message (code 5) goes to the view model's freeze message for the login
        // page to show; other refusals were shown by the login request and keep the bind page.
        if (5 == code) {
            model.getFreezeMessage().setValue(message);
        }
        fragment.hideLoading();
    }
}
