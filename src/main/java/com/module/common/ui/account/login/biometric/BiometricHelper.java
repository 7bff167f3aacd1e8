/*
 * Holds a process-wide singleton through which the host supplies the account name to save and the
 * navigation actions for the biometric login screen. Both fields are null until their setters are
 * called, and every caller shown checks for null and then does nothing.
 */
package com.module.common.ui.account.login.biometric;

public class BiometricHelper {

    public static final BiometricHelper INSTANCE = new BiometricHelper();
    public LoginNavigator navigator;
    public AccountProvider accountProvider;

    public static BiometricHelper getInstance() {
        return INSTANCE;
    }

    public LoginNavigator getNavigator() {
        return navigator;
    }

    public AccountProvider getAccountProvider() {
        return accountProvider;
    }

    public void setNavigator(LoginNavigator navigator) {
        this.navigator = navigator;
    }

    public void setAccountProvider(AccountProvider accountProvider) {
        this.accountProvider = accountProvider;
    }

    public interface AccountProvider {
        String getAccountName();
    }

    public interface LoginNavigator {
        void completeBiometricLogin(BiometricLoginFragment fragment);

        void navigateToAccountLogin(BiometricLoginFragment fragment);

        void navigateToPasswordLogin(BiometricLoginFragment fragment);
    }
}
