/*
 * Holds a ward-round card asking the patient to upload a report, as two strings, title and
 * content. parseData reads them from the message's JSON data and packData writes them back under
 * the same keys.
 */
package com.module.imlite.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 查房-告知患者上传报告
 */
public class SendReportRequestAttachment extends CustomAttachment {

    public static final String TITLE = "title";
    public static final String CONTENT = "content";

    private String title;
    private String content;

    public SendReportRequestAttachment() {
        super(CustomAttachmentType.SendReportRequest);
    }

    @Override
    public JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put(TITLE, title);
        object.put(CONTENT, content);
        return object;
    }

    @Override
    public void parseData(JSONObject data) {
        // Missing keys give null fields; data must not be null.
        this.title = data.getString(TITLE);
        this.content = data.getString(CONTENT);
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
