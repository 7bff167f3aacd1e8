/*
 * Carries a WeChat union id, read-only.
 */
package com.module.entities.login;

public class WechatUser {
    private String unionId;

    public String getUnionId() {
        return unionId;
    }
}
