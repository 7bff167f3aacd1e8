/*
 * Holds a recommended prescription group card as two strings, content and the group id. parseData
 * copies them from the message's JSON data and packData writes them back.
 */
package com.module.imlite.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 问诊-推荐处方组卡片
 */
public class MedicationOrderGroupReviewAttachment extends CustomAttachment {

    public static final String CONTENT = "content";
    /**
     * Unlike the orderGroupId key used by the other order cards here, this card reads and writes
     * its id under medicationOrderGroupId, so data carrying only orderGroupId leaves it null.
     */
    public static final String MEDICATION_ORDER_GROUP_ID = "medicationOrderGroupId";

    private String content;
    private String medicationOrderGroupId;

    public MedicationOrderGroupReviewAttachment() {
        super(CustomAttachmentType.MedicationOrderGroupReview);
    }

    @Override
    public JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put(CONTENT, content);
        object.put(MEDICATION_ORDER_GROUP_ID, medicationOrderGroupId);
        return object;
    }

    @Override
    public void parseData(JSONObject data) {
        this.content = data.getString(CONTENT);
        this.medicationOrderGroupId = data.getString(MEDICATION_ORDER_GROUP_ID);
    }

    public String getContent() {
        return content;
    }

    public String getMedicationOrderGroupId() {
        return medicationOrderGroupId;
    }
}
