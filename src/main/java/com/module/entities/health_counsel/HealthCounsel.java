/*
 * Holds a chat id, a visit id and a service-enabled flag that reads false until filled.
 */
package com.module.entities.health_counsel;

public class HealthCounsel {
    private String chatId;
    private String visitId;
    private boolean isServiceEnable;

    public String getChatId() {
        return chatId;
    }

    public String getVisitId() {
        return visitId;
    }

    public boolean isServiceEnable() {
        return isServiceEnable;
    }
}
