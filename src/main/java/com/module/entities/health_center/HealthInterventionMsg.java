/*
 * Holds one health intervention message with its title, text, provider name and creation time, all
 * read-only strings that are null until filled.
 */
package com.module.entities.health_center;

public class HealthInterventionMsg {
    private String createTime;
    private String providerName;
    private String text;
    private String title;

    public String getCreateTime() {
        return createTime;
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
}
