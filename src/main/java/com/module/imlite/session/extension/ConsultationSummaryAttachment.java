/*
 * Chat card of type CustomAttachmentType.ConsultationSummary with a title, a ready-to-show
 * creation time and a visit id. packData and parseData use the same three keys, so a packed card
 * parses back to equal values.
 */
package com.module.imlite.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 聊天，问诊信息
 */
public class ConsultationSummaryAttachment extends CustomAttachment {

    public static final String TITLE = "title";
    /**
     * The time is kept as display text; nothing here parses or formats it.
     */
    public static final String DISPLAYED_CREATE_TIME = "displayedCreateTime";
    public static final String VISIT_ID = "visitId";

    private String title;
    private String displayedCreateTime;
    private String visitId;

    public ConsultationSummaryAttachment() {
        super(CustomAttachmentType.ConsultationSummary);
    }

    @Override
    public JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put(TITLE, title);
        object.put(DISPLAYED_CREATE_TIME, displayedCreateTime);
        object.put(VISIT_ID, visitId);
        return object;
    }

    @Override
    public void parseData(JSONObject data) {
        // Missing keys read as null, so a card lacking visitId still parses and getVisitId returns
        // null.
        this.title = data.getString(TITLE);
        this.displayedCreateTime = data.getString(DISPLAYED_CREATE_TIME);
        this.visitId = data.getString(VISIT_ID);
    }

    public String getTitle() {
        return title;
    }

    public String getDisplayedCreateTime() {
        return displayedCreateTime;
    }

    public String getVisitId() {
        return visitId;
    }
}
