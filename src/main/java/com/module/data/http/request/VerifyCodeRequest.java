/*
 * Holds the values of a request for an SMS verification code, namely a business type, a mobile
 * number and a resend flag, with plain accessors.
 */
package com.module.data.http.request;

/**
 * 获取短信验证码请求
 *
 */
public class VerifyCodeRequest {
    /**
     * 业务类型
     */
    private String businessType;
    /**
     * 手机号码
     */
    private String mobileNumber;
    /**
     * 重新发送短信
     */
    private boolean isResend;

    public String getBusinessType() {
        return businessType;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    /**
     * Primitive boolean, so a new request is not a resend unless setResend(true) is called.
     */
    public boolean isResend() {
        return isResend;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setResend(boolean resend) {
        isResend = resend;
    }
}
