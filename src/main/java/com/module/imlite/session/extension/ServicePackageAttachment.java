/*
 * Holds a service package card as one string id, orderGroupId, read from the message's JSON data
 * by parseData and packed back under the same key.
 */
package com.module.imlite.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 服务包
 */
public class ServicePackageAttachment extends CustomAttachment {

    public static final String ORDER_GROUP_ID = "orderGroupId";

    private String orderGroupId;

    public ServicePackageAttachment() {
        super(CustomAttachmentType.ServicePackage);
    }

    @Override
    public JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put(ORDER_GROUP_ID, orderGroupId);
        return object;
    }

    @Override
    public void parseData(JSONObject data) {
        // A missing key leaves the id null; data must not be null.
        this.orderGroupId = data.getString(ORDER_GROUP_ID);
    }

    public String getOrderGroupId() {
        return orderGroupId;
    }
}
