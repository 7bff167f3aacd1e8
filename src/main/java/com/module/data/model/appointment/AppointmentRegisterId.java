/*
 * Holds the hisID and QRCode strings of an appointment registration, exposed only through getters.
 */
package com.module.data.model.appointment;

public class AppointmentRegisterId {
    private String hisID;
    private String QRCode;

    public String getHisID() {
        return hisID;
    }

    public String getQRCode() {
        return QRCode;
    }
}
