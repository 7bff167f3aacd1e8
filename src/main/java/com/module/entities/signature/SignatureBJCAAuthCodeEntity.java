/*
 * Read-only pair of an auth code and a pin code, both strings.
 */
package com.module.entities.signature;

public class SignatureBJCAAuthCodeEntity {
    private String authCode;
    private String pinCode;

    public String getAuthCode() {
        return authCode;
    }

    public String getPinCode() {
        return pinCode;
    }
}
