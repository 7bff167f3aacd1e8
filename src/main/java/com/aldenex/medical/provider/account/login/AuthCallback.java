/*
 * Reacts to the verify-code stage of a WeChat bind login: when authentication is required it hides
 * loading, opens the auth page and pops the bind page; an error only hides loading.
 */
package com.aldenex.medical.provider.account.login;

import com.module.common.ui.account.login.wechat.BindWechatFragment;

public class AuthCallback implements LoginHelper.VerifyCodeCallback {
    private final WeChatBindHandler handler;
    private final BindWechatFragment fragment;

    public AuthCallback(WeChatBindHandler handler, BindWechatFragment fragment) {
        this.handler = handler;
        this.fragment = fragment;
    }

    @Override
    public void onAuthRequired() {
        fragment.hideLoading();
        AuthFragment.navigateToAuth(fragment.getNavController());
        fragment.popBackOrExit();
    }

    @Override
    public void onError(int code) {
        fragment.hideLoading();
    }
}
