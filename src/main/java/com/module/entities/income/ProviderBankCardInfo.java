/*
 * Bank card details for a provider: account number, bank name and holder name can be set, while
 * staffWalletId has only a getter. Editing the other three therefore never changes the wallet id.
 */
package com.module.entities.income;

public class ProviderBankCardInfo {
    private String accountNumber;
    private String bankName;
    private String staffWalletId;
    private String userName;

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getStaffWalletId() {
        return staffWalletId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
