package com.module.imlite;

/**
 * The IM account logged in now (null when logged out).
 */
public class DemoCache {

    private static String account;

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        DemoCache.account = account;
    }
}
