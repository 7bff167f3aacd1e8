/*
 * Carries the mobile number, password and verification value entered at sign-up, and is observable
 * so bound input fields and this object stay in step. Each of the three setters notifies through
 * the BR id of its @Bindable getter.
 */
package com.module.data.http.request;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.entities.BR;

public class RegisterRequest extends BaseObservable {

    private String mobileNumber;
    private String password;
    private String randomNumeric;
    /**
     * Fixed default sent with every request; neither constructor nor any setter changes it.
     */
    private String sourceChannel = "300700009";

    /**
     * Leaves all three inputs null until they are set through the binding-aware setters.
     */
    public RegisterRequest() {

    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
        notifyPropertyChanged(BR.mobileNumber);
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(BR.password);
    }

    public void setRandomNumeric(String randomNumeric) {
        this.randomNumeric = randomNumeric;
        notifyPropertyChanged(BR.randomNumeric);
    }

    @Override
    public String toString() {
        return "RegisterRequest{" +
                "mobileNumber='" + mobileNumber + '\'' +
                ", password='" + password + '\'' +
                ", randomNumeric='" + randomNumeric + '\'' +
                ", sourceChannel='" + sourceChannel + '\'' +
                '}';
    }

    /**
     * Assigns fields directly without notifyPropertyChanged, which is harmless before any view is
     * bound.
     */
    public RegisterRequest(String mobileNumber, String password, String randomNumeric) {
        this.mobileNumber = mobileNumber;
        this.password = password;
        this.randomNumeric = randomNumeric;
    }

    @Bindable
    public String getMobileNumber() {
        return mobileNumber;
    }

    @Bindable
    public String getPassword() {
        return password;
    }

    @Bindable
    public String getRandomNumeric() {
        return randomNumeric;
    }
}
