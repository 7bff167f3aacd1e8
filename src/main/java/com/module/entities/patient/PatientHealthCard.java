/*
 * Holds a patient health card's QR code image as a string.
 */
package com.module.entities.patient;

public class PatientHealthCard {
    private String qrCodeImg;

    public String getQrCodeImg() {
        return qrCodeImg;
    }
}
