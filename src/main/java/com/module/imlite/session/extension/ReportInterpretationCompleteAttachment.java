/*
 * Carries the card shown after a report interpretation is done. It holds four strings (title,
 * content, display time and visit ID) that packData writes under the key constants and parseData
 * reads back from the same keys, so a round trip keeps every value. It registers type code
 * ReportInterpretationComplete (230) with the base class.
 */
package com.module.imlite.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 查房-报告解读完成后展示
 */
public class ReportInterpretationCompleteAttachment extends CustomAttachment {

    //  标题
    public static final String TITLE = "title";
    //  内容
    public static final String CONTENT = "content";
    //  创建时间（展示）
    public static final String DISPLAYED_CREATE_TIME = "displayedCreateTime";
    //  预约ID
    public static final String VISIT_ID = "visitId";

    /**
     * Only a ready-to-show time string is kept, with no raw timestamp, unlike
     * VisitInfoBeforeStartAttachment.
     */
    private String title;
    private String content;
    private String displayedCreateTime;
    private String visitId;

    public ReportInterpretationCompleteAttachment() {
        super(CustomAttachmentType.ReportInterpretationComplete);
    }

    @Override
    public JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put(TITLE, title);
        object.put(CONTENT, content);
        object.put(DISPLAYED_CREATE_TIME, displayedCreateTime);
        object.put(VISIT_ID, visitId);
        return object;
    }

    @Override
    public void parseData(JSONObject data) {
        // A missing key leaves its field null; no field is required or checked.
        this.title = data.getString(TITLE);
        this.content = data.getString(CONTENT);
        this.displayedCreateTime = data.getString(DISPLAYED_CREATE_TIME);
        this.visitId = data.getString(VISIT_ID);
    }

    public String getContent() {
        return content;
    }

    public String getDisplayedCreateTime() {
        return displayedCreateTime;
    }

    public String getTitle() {
        return title;
    }

    public String getVisitId() {
        return visitId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDisplayedCreateTime(String displayedCreateTime) {
        this.displayedCreateTime = displayedCreateTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }
}
