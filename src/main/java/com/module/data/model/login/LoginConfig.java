/*
 * Holds the switches for the login methods on offer: WeChat authorization, one-click, biometric
 * and registration. Each setter stores its flag and notifies the matching binding id, so views
 * bound to the getters update as soon as a value changes. All four flags start false until set.
 */
package com.module.data.model.login;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.entities.BR;

public class LoginConfig extends BaseObservable {

    private boolean isWeChatLoginEnabled; // 微信授权登录
    private boolean isOneClickLoginEnabled; // 一键登录
    private boolean isBiologicalRecognitionLoginEnabled; // 生物识别登录
    private boolean isRegisterEnabled; // 注册

    /**
     * The setter names drop the is prefix. Data binding derives each BR id from its bindable
     * getter, so isOneClickLoginEnabled gives BR.oneClickLoginEnabled. Renaming a getter changes
     * the id its setter must notify, and a mismatch leaves bound views stale.
     */
    public void setBiologicalRecognitionLoginEnabled(boolean biologicalRecognitionLoginEnabled) {
        isBiologicalRecognitionLoginEnabled = biologicalRecognitionLoginEnabled;
        notifyPropertyChanged(BR.biologicalRecognitionLoginEnabled);
    }

    public void setOneClickLoginEnabled(boolean oneClickLoginEnabled) {
        isOneClickLoginEnabled = oneClickLoginEnabled;
        notifyPropertyChanged(BR.oneClickLoginEnabled);
    }

    public void setRegisterEnabled(boolean registerEnabled) {
        isRegisterEnabled = registerEnabled;
        notifyPropertyChanged(BR.registerEnabled);
    }

    public void setWeChatLoginEnabled(boolean weChatLoginEnabled) {
        isWeChatLoginEnabled = weChatLoginEnabled;
        notifyPropertyChanged(BR.weChatLoginEnabled);
    }

    /**
     * Each getter is marked Bindable so that data binding generates the BR id its setter notifies.
     */
    @Bindable
    public boolean isBiologicalRecognitionLoginEnabled() {
        return isBiologicalRecognitionLoginEnabled;
    }

    @Bindable
    public boolean isOneClickLoginEnabled() {
        return isOneClickLoginEnabled;
    }

    @Bindable
    public boolean isRegisterEnabled() {
        return isRegisterEnabled;
    }

    @Bindable
    public boolean isWeChatLoginEnabled() {
        return isWeChatLoginEnabled;
    }

    /**
     * Prints all four flags in the order the fields are declared.
     */
    @Override
    public String toString() {
        return "LoginConfig{" +
                "isWeChatLoginEnabled=" + isWeChatLoginEnabled +
                ", isOneClickLoginEnabled=" + isOneClickLoginEnabled +
                ", isBiologicalRecognitionLoginEnabled=" + isBiologicalRecognitionLoginEnabled +
                ", isRegisterEnabled=" + isRegisterEnabled +
                '}';
    }
}
