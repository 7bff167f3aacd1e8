/*
 * Account id and password for a chat user, each read through a getter.
 */
package com.module.entities;

public class ChatVendorUser {
    private String accountId;
    private String password;

    public String getAccountId() {
        return accountId;
    }

    public String getPassword() {
        return password;
    }
}
