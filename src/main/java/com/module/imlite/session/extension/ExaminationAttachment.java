/*
 * Holds an examination card as two string ids, orderGroupId and visitId: parseData copies them out
 * of a message's JSON data, and packData writes them back under the same keys, so a pack after a
 * parse yields the same two entries.
 */
package com.module.imlite.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 检查
 */
public class ExaminationAttachment extends CustomAttachment {

    public static final String ORDER_GROUP_ID = "orderGroupId";
    public static final String VISIT_ID = "visitId";

    private String orderGroupId;
    private String visitId;

    public ExaminationAttachment() {
        super(CustomAttachmentType.Examination);
    }

    @Override
    public JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put(ORDER_GROUP_ID, orderGroupId);
        object.put(VISIT_ID, visitId);
        return object;
    }

    @Override
    public void parseData(JSONObject data) {
        // data must not be null, since getString is called on it; a missing key leaves its field
        // null.
        this.orderGroupId = data.getString(ORDER_GROUP_ID);
        this.visitId = data.getString(VISIT_ID);
    }

    public String getOrderGroupId() {
        return orderGroupId;
    }

    public String getVisitId() {
        return visitId;
    }
}
