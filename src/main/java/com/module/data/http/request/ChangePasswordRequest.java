/*
 * Holds the current, new and confirmed security codes plus a mobile number for a password change.
 */
package com.module.data.http.request;

import androidx.databinding.BaseObservable;

/**
 * Extends the data binding library's BaseObservable, which provides property-change listener
 * registration. The three codes each have a getter and a setter, while the mobile number has only
 * a setter.
 */
public class ChangePasswordRequest extends BaseObservable {
    private String confirmedSecurityCode;
    private String currentSecurityCode;
    private String newSecurityCode;
    private String mobileNumber;

    public String getConfirmedSecurityCode() {
        return confirmedSecurityCode;
    }

    public void setConfirmedSecurityCode(String confirmedSecurityCode) {
        this.confirmedSecurityCode = confirmedSecurityCode;
    }

    public String getCurrentSecurityCode() {
        return currentSecurityCode;
    }

    public void setCurrentSecurityCode(String currentSecurityCode) {
        this.currentSecurityCode = currentSecurityCode;
    }

    public String getNewSecurityCode() {
        return newSecurityCode;
    }

    public void setNewSecurityCode(String newSecurityCode) {
        this.newSecurityCode = newSecurityCode;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
