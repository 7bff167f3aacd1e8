/*
 * Holds a post-visit summary card as one string, visitId, read from the message's JSON data by
 * parseData and written back under the same key by packData.
 */
package com.module.imlite.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 诊后总结
 */
public class SummaryAttachment extends CustomAttachment {

    public static final String VISIT_ID = "visitId";

    private String visitId;

    public SummaryAttachment() {
        super(CustomAttachmentType.Summary);
    }

    @Override
    public JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put(VISIT_ID, visitId);
        return object;
    }

    @Override
    public void parseData(JSONObject data) {
        // A missing key leaves visitId null.
        this.visitId = data.getString(VISIT_ID);
    }

    public String getVisitId() {
        return visitId;
    }
}
