/*
 * Carries the login dialog text and an MD5 string for the agreement content, both read-only.
 */
package com.module.entities.login;

public class UserLoginDialogEntity {
    private String userAndSecretAgreeContentMd5Str;
    private String userLoginDialogContext;

    public String getUserAndSecretAgreeContentMd5Str() {
        return userAndSecretAgreeContentMd5Str;
    }

    public String getUserLoginDialogContext() {
        return userLoginDialogContext;
    }
}
