/*
 * Observable holder of a verification code for data binding, whose displayed form is either the
 * code itself or a masked copy, switched by the defPlaintext flag.
 */
package com.module.data.model.procedure;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.entities.BR;

public class CloudImageQrcodeVerifyCodeEntity extends BaseObservable {
    private String expireTime;
    private String randomNumber;
    private boolean defPlaintext;

    /**
     * Masks only digits, so "12a4" shows as "**a*" and any non-digit characters stay visible.
     */
    @Bindable
    public String getDisplayVerifyCode() {
        if (isDefPlaintext())
            return randomNumber;
        return randomNumber.replaceAll("\\d", "*");
    }

    /**
     * Also notifies displayVerifyCode because that value derives from this flag and the random
     * number; setRandomNumber does the same for its own change.
     */
    public void setDefPlaintext(boolean defPlaintext) {
        this.defPlaintext = defPlaintext;
        notifyPropertyChanged(BR.defPlaintext);
        notifyPropertyChanged(BR.displayVerifyCode);
    }

    public void setRandomNumber(String randomNumber) {
        this.randomNumber = randomNumber;
        notifyPropertyChanged(BR.randomNumber);
        notifyPropertyChanged(BR.displayVerifyCode);
    }

    @Override
    public String toString() {
        return "CloudImageQrcodeVerifyCodeEntity{" +
                "expireTime='" + expireTime + '\'' +
                ", randomNumber='" + randomNumber + '\'' +
                '}';
    }

    public String getExpireTime() {
        return expireTime;
    }

    @Bindable
    public String getRandomNumber() {
        return randomNumber;
    }

    @Bindable
    public boolean isDefPlaintext() {
        return defPlaintext;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

}
