/*
 * Holds a message and a shared URL, both read-only text.
 */
package com.module.entities.base;

public class ShareEntity {
    private String message;
    private String sharedUrl;

    public String getMessage() {
        return message;
    }

    public String getSharedUrl() {
        return sharedUrl;
    }
}
