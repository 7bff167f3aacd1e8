/*
 * Attaches a remark to the item with the given XID. Both values come from the constructor.
 */
package com.module.data.http.request;

public class VisitNotePictureRemarkRequest {
    private String XID;
    private String remark;

    public VisitNotePictureRemarkRequest(String XID, String remark) {
        this.XID = XID;
        this.remark = remark;
    }
}
