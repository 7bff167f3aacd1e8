/*
 * Holds a single XID, which is null until setXID is called.
 */
package com.module.data.http.request;

public class VideoFinishRequest {
    private String XID;

    public void setXID(String XID) {
        this.XID = XID;
    }
}
