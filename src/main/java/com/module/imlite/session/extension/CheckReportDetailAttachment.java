/*
 * Carries the check-report-detail card (type code CheckReportDetail, 232). It holds six strings
 * that packData writes into a JSONObject under the key constants and parseData reads back from the
 * same keys, so a packed object parsed again yields the same values. CustomAttachParser creates
 * this class when an incoming message carries that type code.
 */
package com.module.imlite.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 检查报告详情问医相关
 */
public class CheckReportDetailAttachment extends CustomAttachment {

    //  标题
    public static final String TITLE = "title";
    //  创建时间（展示）
    public static final String DISPLAYED_CREATE_TIME = "displayedCreateTime";
    //  问诊（复诊）流程ID，号源ID
    public static final String VISIT_ID = "visitId";
    //  报告类型ID
    public static final String REPORT_TYPE_ID = "reportTypeId";
    //  报告详情ID
    public static final String REPORT_ID = "reportId";
    //  内容，展示使用
    public static final String CONTENT = "content";

    /**
     * All six fields are plain strings with no checks. A key absent from the incoming data leaves
     * its field null, and packData then writes that null back under the same key.
     */
    private String title;
    private String displayedCreateTime;
    private String visitId;
    private String reportTypeId;
    private String reportId;
    private String content;

    public CheckReportDetailAttachment() {
        // Registers code 232 with the base class, the same code CustomAttachParser switches on to
        // pick this class.
        super(CustomAttachmentType.CheckReportDetail);
    }

    @Override
    public JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put(TITLE, title);
        object.put(DISPLAYED_CREATE_TIME, displayedCreateTime);
        object.put(VISIT_ID, visitId);
        object.put(REPORT_TYPE_ID, reportTypeId);
        object.put(REPORT_ID, reportId);
        object.put(CONTENT, content);
        return object;
    }

    @Override
    public void parseData(JSONObject data) {
        // Reads each field by the key constant packData wrote it under. getString turns a
        // non-string JSON value into its text form.
        this.title = data.getString(TITLE);
        this.displayedCreateTime = data.getString(DISPLAYED_CREATE_TIME);
        this.visitId = data.getString(VISIT_ID);
        this.reportTypeId = data.getString(REPORT_TYPE_ID);
        this.reportId = data.getString(REPORT_ID);
        this.content = data.getString(CONTENT);
    }

    public String getContent() {
        return content;
    }

    public String getDisplayedCreateTime() {
        return displayedCreateTime;
    }

    public String getReportId() {
        return reportId;
    }

    public String getReportTypeId() {
        return reportTypeId;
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

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public void setReportTypeId(String reportTypeId) {
        this.reportTypeId = reportTypeId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }
}
