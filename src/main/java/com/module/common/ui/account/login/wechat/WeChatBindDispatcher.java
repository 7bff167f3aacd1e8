/*
 * Process-wide holder for the one BindCallback that BindWeChatViewModel.bindWeChat calls to do the
 * actual binding. The callback is stored in a plain public field and replaced by each setCallback
 * call, so the last registration wins.
 */
package com.module.common.ui.account.login.wechat;

public class WeChatBindDispatcher {

    public static final WeChatBindDispatcher INSTANCE = new WeChatBindDispatcher();

    public static WeChatBindDispatcher getInstance() {
        return INSTANCE;
    }

    public BindCallback getCallback() {
        return callback;
    }

    public void setCallback(BindCallback callback) {
        this.callback = callback;
    }

    /**
     * Stays null until setCallback is called; while it is null, bindWeChat does nothing.
     */
    public BindCallback callback;

    public interface BindCallback {
        void bind(BindWechatFragment fragment, String username, String password, String unionId, BindWeChatViewModel viewModel);
    }

}
