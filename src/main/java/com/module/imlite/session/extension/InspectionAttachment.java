/*
 * Holds an inspection card as four strings, title, content, orderGroupId and visitId. parseData
 * copies them out of the message's JSON data and packData writes them back under the same keys.
 */
package com.module.imlite.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 检验
 */
public class InspectionAttachment extends CustomAttachment {

    public static final String TITLE = "title";
    public static final String CONTENT = "content";
    public static final String ORDER_GROUP_ID = "orderGroupId";
    public static final String VISIT_ID = "visitId";

    private String title;
    private String content;
    private String orderGroupId;
    private String visitId;

    public InspectionAttachment() {
        super(CustomAttachmentType.Inspection);
    }

    /**
     * Builds a new object each call, so changes to the returned object do not reach this card's
     * fields.
     */
    @Override
    public JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put(TITLE, title);
        object.put(CONTENT, content);
        object.put(ORDER_GROUP_ID, orderGroupId);
        object.put(VISIT_ID, visitId);
        return object;
    }

    @Override
    public void parseData(JSONObject data) {
        // data must not be null; each missing key gives a null field, and the getters then return
        // null.
        this.title = data.getString(TITLE);
        this.content = data.getString(CONTENT);
        this.orderGroupId = data.getString(ORDER_GROUP_ID);
        this.visitId = data.getString(VISIT_ID);
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getOrderGroupId() {
        return orderGroupId;
    }

    public String getVisitId() {
        return visitId;
    }
}
