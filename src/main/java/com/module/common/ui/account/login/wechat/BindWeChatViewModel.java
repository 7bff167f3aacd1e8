/*
 * Runs the phone-verification and account-binding steps of WeChat login and reports their outcomes
 * through LiveData fields that BindWechatFragment observes. Requesting a code goes through
 * AuthRepository: success fills codeResult, and failure clears loading and posts an ErrorInfo.
 * Binding is not done here. It is handed to whatever BindCallback is registered in
 * WeChatBindDispatcher, and that callback receives this view model so it can post bindSuccess or
 * freezeMessage itself.
 */
package com.module.common.ui.account.login.wechat;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.entities.patient.IdentifyCode;

import app.login.AuthRepository;
import app.net.HttpCallback;
import api.PatientApi;
import app.net.HttpResult;

public class BindWeChatViewModel extends NavBaseViewModel {
    public final MutableLiveData<IdentifyCode> codeResult = new MutableLiveData<>();
    public final MutableLiveData<ErrorInfo> errorInfo = new MutableLiveData<>();
    public final MutableLiveData<Boolean> bindSuccess = new MutableLiveData<>();
    public final MutableLiveData<String> freezeMessage = new MutableLiveData<>();
    /**
     * The fragment observes this flag: true starts the send-code countdown and false resets it.
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<ErrorInfo> getErrorInfo() {
        return errorInfo;
    }

    public MutableLiveData<String> getFreezeMessage() {
        return freezeMessage;
    }

    public MutableLiveData<IdentifyCode> getCodeResult() {
        return codeResult;
    }

    public MutableLiveData<Boolean> getBindSuccess() {
        return bindSuccess;
    }

    public BindWeChatViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sets loading before the request so the countdown starts right away. A failed request sets it
     * back to false.
     */
    public void sendCode(String username, boolean rebuild) {
        loading.setValue(true);
        this.requestCode(username, rebuild);
    }

    public final void requestCode(String username, boolean rebuild) {
        showLoading();
        // The code is always requested with type "login". The rebuild flag is passed through
        // unchanged: false for a first send, true when the fragment's resend dialog asks for it.
        AuthRepository.getInstance().sendVerifyCodeWithType(username, "login", rebuild, new HttpCallback<IdentifyCode>() {

            @Override
            public void onStart() {
                // Hides the progress indicator shown just before the request began.
                BindWeChatViewModel.this.hideLoading();
            }

            @Override
            public void onSuccess(HttpResult<IdentifyCode> data) {
                codeResult.setValue(data.getData());
            }

            @Override
            public boolean handleFailure(HttpResult<IdentifyCode> data, Throwable t) {
                // Clearing loading resets the countdown view, so the user can request a code again
                // at once.
                loading.setValue(false);
                // The message comes from PatientApi, built from the result and the throwable. The
                // server code is copied beside it so the fragment can pick its reaction.
                String errMessage = PatientApi.resolveErrorMessage(BindWeChatViewModel.this.getApplication(), data, t);
                ErrorInfo errorInfo = new ErrorInfo();
                errorInfo.setCode(data.getCode());
                errorInfo.setMessage(errMessage);
                BindWeChatViewModel.this.errorInfo.setValue(errorInfo);
                return false;
            }
        });
    }


    /**
     * If no callback is registered, this does nothing and none of the LiveData fields change.
     */
    public void bindWeChat(BindWechatFragment fragment, String username, String password, String unionId) {
        if (WeChatBindDispatcher.getInstance().getCallback() != null) {
            WeChatBindDispatcher.getInstance().getCallback().bind(fragment, username, password, unionId, this);
        }
    }

    /**
     * Pairs the server result code with a readable message. The fragment shows code 501 as a
     * resend dialog and any other code as a plain message.
     */
    static public class ErrorInfo {

        public int code;
        public String message;

        public ErrorInfo() {
        }

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

}
