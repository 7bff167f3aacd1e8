package com.module.imlite.init;

import com.netease.nimlib.sdk.auth.LoginInfo;

/**
 * Result of {@link IMKit#IMLogin}.
 */
public interface IMLoginListener {

    void onSuccess(LoginInfo loginInfo);

    void onFailed(int code, String msg);

    void onException(Throwable e, String message);

    // after any of the three above
    default void onLoginDone() {
    }
}
