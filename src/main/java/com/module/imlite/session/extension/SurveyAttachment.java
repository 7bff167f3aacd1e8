/*
 * Holds a follow-up card as three strings, orderGroupId, organizationId and content. parseData
 * copies them from the message's JSON data and packData writes them back under the same keys.
 */
package com.module.imlite.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 随访
 */
public class SurveyAttachment extends CustomAttachment {

    public static final String ORDER_GROUP_ID = "orderGroupId";
    public static final String ORGANIZATION_ID = "organizationId";
    public static final String CONTENT = "content";

    private String orderGroupId;
    private String organizationId;
    private String content;

    public SurveyAttachment() {
        super(CustomAttachmentType.Survey);
    }

    @Override
    public JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put(ORDER_GROUP_ID, orderGroupId);
        object.put(ORGANIZATION_ID, organizationId);
        object.put(CONTENT, content);
        return object;
    }

    @Override
    public void parseData(JSONObject data) {
        // Each key is read on its own: a missing one leaves only that field null, and a numeric id
        // such as 7 is stored as "7". A null data object throws.
        this.orderGroupId = data.getString(ORDER_GROUP_ID);
        this.organizationId = data.getString(ORGANIZATION_ID);
        this.content = data.getString(CONTENT);
    }

    public String getOrderGroupId() {
        return orderGroupId;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getContent() {
        return content;
    }
}
