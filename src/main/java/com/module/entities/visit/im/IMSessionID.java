/*
 * Read-only holder of one chat id string.
 */
package com.module.entities.visit.im;

public class IMSessionID {
    private String chatId;

    public String getChatId() {
        return chatId;
    }
}
