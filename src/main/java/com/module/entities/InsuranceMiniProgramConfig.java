/*
 * An app path and user name pair, each read through a getter.
 */
package com.module.entities;

public class InsuranceMiniProgramConfig {
    private String appPath;
    private String userName;

    public String getAppPath() {
        return appPath;
    }

    public String getUserName() {
        return userName;
    }
}
