/*
 * Holds a signature vendor's id together with an account id, app id, seal and server URL, all as
 * plain mutable fields that are set through setters. isHasAccountSeal reports whether an account
 * and its seal are both present, and toString prints every field except the seal.
 */
package com.module.entities.signature;

import android.text.TextUtils;

public class SignatureVendorAndAccountInfo {

    private int vendorId;
    private String accountId;
    private String appId;
    private String seal;
    private String serverUrl;

    /**
     * TextUtils.isEmpty treats both null and "" as missing, so the result is true only when both
     * values have text; for example, accountId "a1" with a null seal gives false.
     */
    public boolean isHasAccountSeal() {
        return !TextUtils.isEmpty(getAccountId()) && !TextUtils.isEmpty(getSeal());
    }


    public String getAccountId() {
        return accountId;
    }

    public String getAppId() {
        return appId;
    }

    @Override
    public String toString() {
        return "SignatureAccount{" +
                "vendorId=" + vendorId +
                ", accountId='" + accountId + '\'' +
                ", appId='" + appId + '\'' +
                ", serverUrl='" + serverUrl + '\'' +
                '}';
    }

    public String getSeal() {
        return seal;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public int getVendorId() {
        return vendorId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setSeal(String seal) {
        this.seal = seal;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public void setVendorId(int vendorId) {
        this.vendorId = vendorId;
    }
}
