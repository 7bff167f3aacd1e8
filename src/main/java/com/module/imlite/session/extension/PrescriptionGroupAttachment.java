/*
 * Holds a personalised prescription card as two strings, orderGroupId and from. parseData reads
 * them from the message's JSON data and packData writes them back under the same keys.
 */
package com.module.imlite.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 个性化处方
 */
public class PrescriptionGroupAttachment extends CustomAttachment {

    public static final String ORDER_GROUP_ID = "orderGroupId";
    public static final String FROM = "from";

    private String orderGroupId;
    private String from;

    public PrescriptionGroupAttachment() {
        super(CustomAttachmentType.PrescriptionGroup);
    }

    @Override
    public JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put(ORDER_GROUP_ID, orderGroupId);
        object.put(FROM, from);
        return object;
    }

    @Override
    public void parseData(JSONObject data) {
        // A missing key leaves its field null; a null data object throws here.
        this.orderGroupId = data.getString(ORDER_GROUP_ID);
        this.from = data.getString(FROM);
    }

    public String getOrderGroupId() {
        return orderGroupId;
    }

    public String getFrom() {
        return from;
    }
}
