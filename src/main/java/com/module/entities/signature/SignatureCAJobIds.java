/*
 * Carries a pin code, a string-keyed map of sign data, a provider id and a transaction type id.
 * The pin and the map can be read back, while the provider id and the transaction type id can only
 * be set.
 */
package com.module.entities.signature;

import java.util.Map;

public class SignatureCAJobIds {
    private String pinCode;
    private Map<String, String> signDataMap;
    private String providerId;
    private String transactionTypeId;

    public String getPinCode() {
        return pinCode;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public Map<String, String> getSignDataMap() {
        return signDataMap;
    }

    /**
     * The setter stores the caller's map reference itself, so later changes to that map show
     * through here.
     */
    public void setSignDataMap(Map<String, String> signDataMap) {
        this.signDataMap = signDataMap;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public void setTransactionTypeId(String transactionTypeId) {
        this.transactionTypeId = transactionTypeId;
    }
}
