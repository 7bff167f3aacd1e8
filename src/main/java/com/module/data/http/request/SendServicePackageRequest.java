/*
 * Pairs a goods id with a visit id, both null until set.
 */
package com.module.data.http.request;

public class SendServicePackageRequest {
    private String goodsId;
    private String visitXID;

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setVisitXID(String visitXID) {
        this.visitXID = visitXID;
    }
}
