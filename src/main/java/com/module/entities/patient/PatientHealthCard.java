package com.module.entities.patient;

public class PatientHealthCard {
    private Object qrCodeImg;

    public Object getQrCodeImg() {
        return qrCodeImg;
    }
}
