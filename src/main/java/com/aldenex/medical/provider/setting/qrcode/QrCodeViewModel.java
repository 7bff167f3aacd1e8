/*
 * Holds the state behind the code pages: two URL LiveData filled by repository calls, plus a
 * numeric state and tip text that the WeChat page binds. Each load shows loading, then hands the
 * repository a BaseErrorHandler subclass. Its onSuccess stores the result data in its code field.
 * Its onStart hides loading and publishes that field, which is still null if onSuccess has not
 * stored anything yet.
 */
package com.aldenex.medical.provider.setting.qrcode;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.BaseErrorHandler;

import com.module.common.ui.base.nav.NavBaseViewModel;

import app.net.HttpResult;

import data.provider.ProviderRepository;

/**
 * Each fragment obtains its own instance with ViewModelProvider(this), so the two pages do not
 * share these values.
 */
public class QrCodeViewModel extends NavBaseViewModel {

    public final MutableLiveData<String> wechatCodeUrl = new MutableLiveData<>();
    public final MutableLiveData<String> providerCodeUrl = new MutableLiveData<>();
    public final MutableLiveData<Integer> state = new MutableLiveData<>();
    public final MutableLiveData<CharSequence> tipText = new MutableLiveData<>();

    public QrCodeViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<String> getWeChatCodeUrl() {
        return wechatCodeUrl;
    }
    public MutableLiveData<String> getProviderCodeUrl() {
        return providerCodeUrl;
    }

    public MutableLiveData<Integer> getState() {
        return state;
    }

    public MutableLiveData<CharSequence> getTipText() {
        return tipText;
    }

    public void loadWeChatCode(Context context) {
        showLoading();
        ProviderRepository.getInstance().getQrCodeAddress(new BaseErrorHandler(context) {
            public String code;

            @Override
            public void onSuccess(HttpResult result) {
                // The result data is cast to String; data of another type would throw
                // ClassCastException here.
                code = (String) result.getData();
            }

            @Override
            public void onStart() {
                QrCodeViewModel.this.hideLoading();
                QrCodeViewModel.this.getWeChatCodeUrl().setValue(code);
            }
        });
    }

    public void loadProviderCode(Context context) {
        showLoading();
        ProviderRepository.getInstance().getAppUrl(new BaseErrorHandler(context) {
            public String code;

            @Override
            public void onSuccess(HttpResult result) {
                code = (String) result.getData();
            }

            @Override
            public void onStart() {
                QrCodeViewModel.this.hideLoading();
                // setValue delivers to active observers synchronously, and LiveData requires it to
                // be called on the main thread.
                QrCodeViewModel.this.getProviderCodeUrl().setValue(code);
            }
        });
    }

    // 1: loading, 2: loaded, 3: failed
    public void setState(int loading) {
        // Any int is stored. WeChatQrCodeFragment uses 1 before loading, 2 when drawing, and 3 on
        // an empty URL or an encode failure.
        getState().setValue(loading);
    }

    public final MutableLiveData<CharSequence> texts = new MutableLiveData<>();

    public MutableLiveData<CharSequence> getTexts() {
        return texts;
    }
}
