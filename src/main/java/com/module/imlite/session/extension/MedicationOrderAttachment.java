/*
 * Holds a re-prescription card as four strings, title, displayedCreateTime, orderGroupId and from.
 * parseData copies them from the message's JSON data and packData writes them back under the same
 * keys.
 */
package com.module.imlite.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 再开处方
 */
public class MedicationOrderAttachment extends CustomAttachment {

    public static final String TITLE = "title";
    /**
     * The time is carried as display text and never parsed, so whatever string arrives is shown
     * and packed back as it is.
     */
    public static final String DISPLAYED_CREATE_TIME = "displayedCreateTime";
    public static final String ORDER_GROUP_ID = "orderGroupId";
    public static final String FROM = "from";

    private String title;
    private String displayedCreateTime;
    private String orderGroupId;
    private String from;

    public MedicationOrderAttachment() {
        super(CustomAttachmentType.MedicationOrder);
    }

    @Override
    public JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put(TITLE, title);
        object.put(DISPLAYED_CREATE_TIME, displayedCreateTime);
        object.put(ORDER_GROUP_ID, orderGroupId);
        object.put(FROM, from);
        return object;
    }

    @Override
    public void parseData(JSONObject data) {
        // data must not be null; a missing key gives a null field, and a non-string value is kept
        // as its text, e.g. a number 3 becomes "3".
        this.title = data.getString(TITLE);
        this.displayedCreateTime = data.getString(DISPLAYED_CREATE_TIME);
        this.orderGroupId = data.getString(ORDER_GROUP_ID);
        this.from = data.getString(FROM);
    }

    public String getTitle() {
        return title;
    }

    public String getDisplayedCreateTime() {
        return displayedCreateTime;
    }

    public String getOrderGroupId() {
        return orderGroupId;
    }

    public String getFrom() {
        return from;
    }
}
