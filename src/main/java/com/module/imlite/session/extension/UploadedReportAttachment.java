/*
 * Carries the card shown once a report has been uploaded and linked. It holds five strings naming
 * the report, its type and the visit, which packData writes into JSON and parseData reads back
 * under the same key constants. It uses type code UploadedReport (228).
 * CheckReportDetailAttachment uses the same five keys plus content, so the two share a data layout
 * apart from that field.
 */
package com.module.imlite.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 查房-上传并关联报告后展示
 */
public class UploadedReportAttachment extends CustomAttachment {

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

    private String title;
    private String displayedCreateTime;
    private String visitId;
    /**
     * The IDs are kept as opaque strings; nothing here checks them or relates them to each other.
     */
    private String reportTypeId;
    private String reportId;

    public UploadedReportAttachment() {
        super(CustomAttachmentType.UploadedReport);
    }

    @Override
    public JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put(TITLE, title);
        object.put(DISPLAYED_CREATE_TIME, displayedCreateTime);
        object.put(VISIT_ID, visitId);
        object.put(REPORT_TYPE_ID, reportTypeId);
        object.put(REPORT_ID, reportId);
        return object;
    }

    @Override
    public void parseData(JSONObject data) {
        // Each field is read under the key packData wrote it with, so a packed object parsed again
        // gives the same values. Absent keys give null.
        this.title = data.getString(TITLE);
        this.displayedCreateTime = data.getString(DISPLAYED_CREATE_TIME);
        this.visitId = data.getString(VISIT_ID);
        this.reportTypeId = data.getString(REPORT_TYPE_ID);
        this.reportId = data.getString(REPORT_ID);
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
