/*
 * Links the shared WeChat bind page to this app's login: register hands performWeChatBind to the
 * dispatcher as its callback, and each call starts a union-id login whose four stage callbacks act
 * on the calling fragment and view model.
 */
package com.aldenex.medical.provider.account.login;

import com.module.common.ui.account.login.wechat.BindWeChatViewModel;
import com.module.common.ui.account.login.wechat.BindWechatFragment;

public class WeChatBindHandler {
    public static final WeChatBindHandler INSTANCE = new WeChatBindHandler();

    public static WeChatBindHandler getInstance() {
        return INSTANCE;
    }

    public void register() {
        com.module.common.ui.account.login.wechat.WeChatBindDispatcher.getInstance().setCallback(this::performWeChatBind);
    }

    public final void performWeChatBind(BindWechatFragment fragment, String unionId, String platformId, String memberId, BindWeChatViewModel viewModel) {
        // New callbacks are built on every call, so each attempt reports to the fragment and view
        // model that started it.
        LoginHelper.getInstance().loginWithUnionId(
                fragment.getContext(),
                fragment.getNavController(),
                unionId,
                platformId,
                memberId,
                new BindWeChatCallback(this, fragment, viewModel),
                new AuthCallback(this, fragment),
                new FaceCallback(this, fragment),
                new BindResultCallback(this, viewModel, fragment));
    }
}
