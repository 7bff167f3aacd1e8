/*
 * Request to withdraw an amount, given as a string, for a user and an organization into a bank
 * account. All four values are set once by the constructor, and there are no getters or setters.
 */
package com.module.entities.withdraw_money;

public class CreateWithdrawMoneyRequest {
    private String amount;
    private String userId;
    private String organizationId;
    private String bankAccountId;

    public CreateWithdrawMoneyRequest(String amount, String userId, String organizationId, String bankAccountId) {
        this.amount = amount;
        this.userId = userId;
        this.organizationId = organizationId;
        this.bankAccountId = bankAccountId;
    }
}
