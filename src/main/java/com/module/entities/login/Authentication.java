/*
 * One flag, false by default, telling whether mobile message authentication is enabled.
 */
package com.module.entities.login;

public class Authentication {
    private boolean isMobileMessageAuthenticationEnable;

    public boolean isMobileMessageAuthenticationEnable() {
        return isMobileMessageAuthenticationEnable;
    }
}
