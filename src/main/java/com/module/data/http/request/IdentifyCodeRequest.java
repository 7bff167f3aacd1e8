package com.module.data.http.request;

/**
 * Body of the requests that send a verification code to a mobile number. isResend asks for the
 * code again by voice call instead of by text message.
 */
public class IdentifyCodeRequest {

    private String mobileNumber;
    private boolean isResend;

    public IdentifyCodeRequest(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public IdentifyCodeRequest(String mobileNumber, boolean isResend) {
        this.mobileNumber = mobileNumber;
        this.isResend = isResend;
    }
}
