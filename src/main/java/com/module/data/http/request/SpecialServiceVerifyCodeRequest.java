/*
 * Submits a pickup code with its organization id and verification type. All three are Strings,
 * left unchecked and null until their setters are called.
 */
package com.module.data.http.request;

public class SpecialServiceVerifyCodeRequest {
    private String organizationId;
    private String pickupCode;
    private String verificationType;

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setPickupCode(String pickupCode) {
        this.pickupCode = pickupCode;
    }

    public void setVerificationType(String verificationType) {
        this.verificationType = verificationType;
    }
}
