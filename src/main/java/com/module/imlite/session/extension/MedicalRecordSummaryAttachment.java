/*
 * Holds a chat card for a medical record summary as its single string id. parseData reads the id
 * from the message's JSON data and packData writes it back under the same key.
 */
package com.module.imlite.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 聊天，电子病历概要
 */
public class MedicalRecordSummaryAttachment extends CustomAttachment {

    public static final String MEDICAL_RECORD_SUMMARY_ID = "medicalRecordSummaryId";

    private String medicalRecordSummaryId;

    public MedicalRecordSummaryAttachment() {
        super(CustomAttachmentType.MedicalRecordSummary);
    }

    @Override
    public JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put(MEDICAL_RECORD_SUMMARY_ID, medicalRecordSummaryId);
        return object;
    }

    @Override
    public void parseData(JSONObject data) {
        // A missing key leaves the id null; a null data object throws.
        this.medicalRecordSummaryId = data.getString(MEDICAL_RECORD_SUMMARY_ID);
    }

    public String getMedicalRecordSummaryId() {
        return medicalRecordSummaryId;
    }
}
