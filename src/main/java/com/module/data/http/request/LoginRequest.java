/*
 * Holds the fields of a login call as a plain mutable bean: a caller sets loginType, usually to
 * one of the TYPE_ constants, and fills the other fields. Nothing here checks which fields go with
 * which type or rejects any value. Getters and setters read and write the fields directly, and
 * isBusinessTypeRequired is the only field with a non-default starting value.
 */
package com.module.data.http.request;

/**
 * @description 登录参数
 */
public class LoginRequest {

    //账号
    public static final int TYPE_ACCOUNT = 1;
    //验证码
    public static final int TYPE_SECURITY_CODE = 2;
    //3微信code
    public static final int TYPE_WX_CODE = 3;
    //4微信绑定
    public static final int TYPE_WX_BIND = 4;
    //7一键登录
    public static final int TYPE_ONE_PASS = 7;
    //生物识别
    public static final int TYPE_BIOMETRIC = 8;
    //数据从其它应用进来
    public static final int TYPE_DATA_FROM_OTHER_APP = 9;

    //生物识别登录token
    private String biologicalRecognitionLoginToken;
    //验证码
    private String code;
    //地址经纬度
    private String location;
    //登录类型
    private int loginType;
    //手机号
    private String mobileNumber;
    //一键登录accessToken
    private String oneClickLoginAccessToken;
    //一键登录token
    private String oneClickLoginToken;
    /**
     * Kept as a String like the other values and written only through setRandomNumeric; nothing in
     * this class generates or checks it.
     */
    private String randomNumeric;
    //密码或者验证码
    private String securityCode;
    //第三方加密信息
    private String thirdPartyEncryptionInfo;
    //第三方加密方法id
    private String thirdPartyEncryptionMethodId;
    //微信unionid
    private String unionId;
    /**
     * Starts as true, unlike every other field here, so a request built without calling
     * setBusinessTypeRequired reports true.
     */
    private boolean isBusinessTypeRequired = true;

    public String getBiologicalRecognitionLoginToken() {
        return biologicalRecognitionLoginToken;
    }

    public String getCode() {
        return code;
    }

    public String getLocation() {
        return location;
    }

    /**
     * Returns 0 until setLoginType is called, and 0 matches none of the TYPE_ constants declared
     * above.
     */
    public int getLoginType() {
        return loginType;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getOneClickLoginAccessToken() {
        return oneClickLoginAccessToken;
    }

    public String getOneClickLoginToken() {
        return oneClickLoginToken;
    }

    public String getRandomNumeric() {
        return randomNumeric;
    }

    public String getSecurityCode() {
        return securityCode;
    }

    public String getThirdPartyEncryptionInfo() {
        return thirdPartyEncryptionInfo;
    }

    public String getThirdPartyEncryptionMethodId() {
        return thirdPartyEncryptionMethodId;
    }

    public String getUnionId() {
        return unionId;
    }

    /**
     * The bean-style name drops the is prefix of the field, so the matching setter is
     * setBusinessTypeRequired rather than setIsBusinessTypeRequired.
     */
    public boolean isBusinessTypeRequired() {
        return isBusinessTypeRequired;
    }

    /**
     * Like every setter here, assigns the argument directly; null is accepted and clears the
     * value.
     */
    public void setBiologicalRecognitionLoginToken(String biologicalRecognitionLoginToken) {
        this.biologicalRecognitionLoginToken = biologicalRecognitionLoginToken;
    }

    public void setBusinessTypeRequired(boolean businessTypeRequired) {
        isBusinessTypeRequired = businessTypeRequired;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Stores any int as given, so a value outside the TYPE_ constants compiles and is kept without
     * complaint; picking a valid type is up to the caller.
     */
    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setOneClickLoginAccessToken(String oneClickLoginAccessToken) {
        this.oneClickLoginAccessToken = oneClickLoginAccessToken;
    }

    public void setOneClickLoginToken(String oneClickLoginToken) {
        this.oneClickLoginToken = oneClickLoginToken;
    }

    public void setRandomNumeric(String randomNumeric) {
        this.randomNumeric = randomNumeric;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

    public void setThirdPartyEncryptionInfo(String thirdPartyEncryptionInfo) {
        this.thirdPartyEncryptionInfo = thirdPartyEncryptionInfo;
    }

    public void setThirdPartyEncryptionMethodId(String thirdPartyEncryptionMethodId) {
        this.thirdPartyEncryptionMethodId = thirdPartyEncryptionMethodId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }
}
