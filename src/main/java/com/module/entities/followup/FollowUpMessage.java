/*
 * Holds one follow-up message: title, text, creation time as text, a provider's name, license
 * type, department and hospital, plus a read flag.
 */
package com.module.entities.followup;

public class FollowUpMessage {
    private String createTime;
    private String department;
    private String hospital;
    private String licenseType;
    private String providerName;
    private String text;
    private String title;
    /**
     * A boolean that reads false unless assigned, so a message lacking it reports false from
     * isRead().
     */
    private boolean isRead;

    public String getCreateTime() {
        return createTime;
    }

    public String getDepartment() {
        return department;
    }

    public String getHospital() {
        return hospital;
    }

    public String getLicenseType() {
        return licenseType;
    }

    public String getProviderName() {
        return providerName;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public boolean isRead() {
        return isRead;
    }
}
