/*
 * Holds one online flag, which is false until setOnline is called.
 */
package com.module.data.http.request;

public class OnlineRequest {
    private boolean online;

    public void setOnline(boolean online) {
        this.online = online;
    }
}
