/*
 * Reacts to the face stage of the WeChat bind login: start shows loading, an unregistered face
 * opens the face page, hides loading and pops the bind page, and any error only hides loading.
 */
package com.aldenex.medical.provider.account.login;

import com.module.common.ui.account.login.wechat.BindWechatFragment;

public class FaceCallback implements LoginHelper.FaceLoginCallback {
    private final WeChatBindHandler handler;
    private final BindWechatFragment fragment;

    public FaceCallback(WeChatBindHandler handler, BindWechatFragment fragment) {
        this.handler = handler;
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        fragment.showLoading();
    }

    @Override
    public void onNotRegistered() {
        FaceFragment.navigateToFace(fragment.getNavController());
        fragment.hideLoading();
        fragment.popBackOrExit();
    }

    @Override
    public void onError(int code) {
        fragment.hideLoading();
    }
}
