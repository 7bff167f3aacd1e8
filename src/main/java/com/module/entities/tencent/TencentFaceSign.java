package com.module.entities.tencent;

/**
 * Parameters of one face-liveness check, signed by the back end: the check's order number and
 * the face id the SDK verifies against.
 */
public class TencentFaceSign {
    public String orderNo;
    public String faceId;

    public String getOrderNo() {
        return orderNo;
    }

    public String getFaceId() {
        return faceId;
    }
}
