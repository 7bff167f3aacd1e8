/*
 * Write-only request body. Setters fill the provider id, the transaction type id and the
 * transaction id list, and no getters read them back here.
 */
package com.module.entities.signature;

import java.util.List;

public class AddSignatureCAJobIdsRequest {
    private String providerId;
    private List transactionIdList;
    private String transactionTypeId;

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public void setTransactionIdList(List transactionIdList) {
        this.transactionIdList = transactionIdList;
    }

    public void setTransactionTypeId(String transactionTypeId) {
        this.transactionTypeId = transactionTypeId;
    }
}
