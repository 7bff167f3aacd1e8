/*
 * Holds a registration card as one string, appointmentId, read from the message's JSON data by
 * parseData and packed back under the same key.
 */
package com.module.imlite.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 挂号
 */
public class RegistrationAttachment extends CustomAttachment {

    public static final String APPOINTMENT_ID = "appointmentId";

    private String appointmentId;

    public RegistrationAttachment() {
        super(CustomAttachmentType.Registration);
    }

    @Override
    public JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put(APPOINTMENT_ID, appointmentId);
        return object;
    }

    @Override
    public void parseData(JSONObject data) {
        // A missing key leaves the id null; data must not be null.
        this.appointmentId = data.getString(APPOINTMENT_ID);
    }

    public String getAppointmentId() {
        return appointmentId;
    }
}
