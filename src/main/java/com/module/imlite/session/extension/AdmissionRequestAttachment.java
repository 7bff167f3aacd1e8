/*
 * Chat card under type code CustomAttachmentType.AdmissionRequest that carries four strings: a
 * title, a creation time, an appointment date and a request id. packData writes each field under
 * the key named by its constant, and parseData reads the same keys back, so a card survives a pack
 * and parse round trip unchanged.
 */
package com.module.imlite.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 入院提醒
 */
public class AdmissionRequestAttachment extends CustomAttachment {

    /**
     * These key strings are the wire format; renaming one stops cards already sent under the old
     * key from parsing into that field.
     */
    public static final String TITLE = "title";
    public static final String CREATE_TIME = "createTime";
    public static final String APPOINTMENT_DATE = "appointmentDate";
    public static final String ADMISSION_REQUEST_ID = "admissionRequestId";

    private String title;
    private String createTime;
    private String appointmentDate;
    private String admissionRequestId;

    public AdmissionRequestAttachment() {
        super(CustomAttachmentType.AdmissionRequest);
    }

    @Override
    public JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put(TITLE, title);
        object.put(CREATE_TIME, createTime);
        object.put(APPOINTMENT_DATE, appointmentDate);
        object.put(ADMISSION_REQUEST_ID, admissionRequestId);
        return object;
    }

    @Override
    public void parseData(JSONObject data) {
        // getString returns null for a missing key, so a card without appointmentDate parses with
        // that field null instead of failing.
        this.title = data.getString(TITLE);
        this.createTime = data.getString(CREATE_TIME);
        this.appointmentDate = data.getString(APPOINTMENT_DATE);
        this.admissionRequestId = data.getString(ADMISSION_REQUEST_ID);
    }

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getAppointmentDate() {
        return appointmentDate;
    }

    public String getAdmissionRequestId() {
        return admissionRequestId;
    }
}
