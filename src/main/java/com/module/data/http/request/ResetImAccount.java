/*
 * Wraps one mobile number, fixed at construction and with no setter.
 */
package com.module.data.http.request;

public class ResetImAccount {
    private String mobileNumber;

    public ResetImAccount(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
