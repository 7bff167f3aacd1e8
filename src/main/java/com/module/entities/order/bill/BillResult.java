/*
 * Holds the payment parameters returned for a bill so the client can start a payment; each value
 * is read back unchanged through its getter. The signing fields (appId, nonceStr, paySign and the
 * rest), the Alipay URL, the mini-program fields and the body/error pair sit side by side in one
 * object, so a caller reads whichever group the response filled and the others stay null. Nothing
 * here validates or derives values.
 */
package com.module.entities.order.bill;

import com.google.gson.annotations.SerializedName;

/**********************************************************
 * @define 支付参数
 * 支付宝微信返回通用参数
 **********************************************************/
public class BillResult {

    /**
     * The JSON key "package" is a reserved word in Java and cannot be a field name, so the
     * annotation maps that key onto this field, while toString and the accessors use the name
     * pack.
     */
    @SerializedName("package")
    private String pack;
    /**
     * The remaining fields carry no annotation, so Gson matches each to a JSON key spelled exactly
     * like the field unless the Gson instance is given another naming policy.
     */
    private String appId;
    private String paySign;
    private String prepayId;
    private String partnerId;
    private String nonceStr;
    private String timeStamp;
    private String signType;

    private String alipayUrl;

    private String miniProgramOriginalId;
    private String miniProgramAppId;
    private String miniProgramPath;

    /**
     * body and error are plain strings with no parsing here; none of the getters signals failure,
     * so a caller has to inspect error itself.
     */
    private String body;
    private String error;

    @Override
    public String toString() {
        // Prints every field, with null ones shown as the text null, so a log line shows which
        // payment group a response filled.
        return "BillResult{" +
                "pack='" + pack + '\'' +
                ", appId='" + appId + '\'' +
                ", paySign='" + paySign + '\'' +
                ", prepayId='" + prepayId + '\'' +
                ", partnerId='" + partnerId + '\'' +
                ", nonceStr='" + nonceStr + '\'' +
                ", timeStamp='" + timeStamp + '\'' +
                ", signType='" + signType + '\'' +
                ", alipayUrl='" + alipayUrl + '\'' +
                ", miniProgramOriginalId='" + miniProgramOriginalId + '\'' +
                ", miniProgramAppId='" + miniProgramAppId + '\'' +
                ", miniProgramPath='" + miniProgramPath + '\'' +
                ", body='" + body + '\'' +
                ", error='" + error + '\'' +
                '}';
    }

    public String getAlipayUrl() {
        return alipayUrl;
    }

    public String getAppId() {
        return appId;
    }

    public String getBody() {
        return body;
    }

    public String getError() {
        return error;
    }

    public String getMiniProgramAppId() {
        return miniProgramAppId;
    }

    public String getMiniProgramOriginalId() {
        return miniProgramOriginalId;
    }

    public String getMiniProgramPath() {
        return miniProgramPath;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getPack() {
        return pack;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPaySign() {
        return paySign;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getSignType() {
        return signType;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setAlipayUrl(String alipayUrl) {
        this.alipayUrl = alipayUrl;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setMiniProgramAppId(String miniProgramAppId) {
        this.miniProgramAppId = miniProgramAppId;
    }

    public void setMiniProgramOriginalId(String miniProgramOriginalId) {
        this.miniProgramOriginalId = miniProgramOriginalId;
    }

    public void setMiniProgramPath(String miniProgramPath) {
        this.miniProgramPath = miniProgramPath;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setPack(String pack) {
        this.pack = pack;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setPaySign(String paySign) {
        this.paySign = paySign;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
}
