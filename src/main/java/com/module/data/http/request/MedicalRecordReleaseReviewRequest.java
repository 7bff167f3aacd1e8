/*
 * Holds the review of a medical-record release: its id, a pickup date, a refund reason with a
 * comment, and three fee amounts. Every field is write-only through its setter.
 */
package com.module.data.http.request;

public class MedicalRecordReleaseReviewRequest {
    private String medicalRecordReleaseId;
    private String pickupDate;
    private String refundReason;
    private String refundReasonComment;
    /**
     * The fees are primitive doubles, so a fee that is never set holds 0.0 rather than null. Three
     * separate setters fill them, and this class does not combine them into a total.
     */
    private double tempDeliveryFee;
    private double tempPreMedicalRecordCopyFee;
    private double tempSupplementaryFee;

    public void setMedicalRecordReleaseId(String medicalRecordReleaseId) {
        this.medicalRecordReleaseId = medicalRecordReleaseId;
    }

    public void setPickupDate(String pickupDate) {
        this.pickupDate = pickupDate;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public void setRefundReasonComment(String refundReasonComment) {
        this.refundReasonComment = refundReasonComment;
    }

    public void setTempDeliveryFee(double tempDeliveryFee) {
        this.tempDeliveryFee = tempDeliveryFee;
    }

    public void setTempPreMedicalRecordCopyFee(double tempPreMedicalRecordCopyFee) {
        this.tempPreMedicalRecordCopyFee = tempPreMedicalRecordCopyFee;
    }

    public void setTempSupplementaryFee(double tempSupplementaryFee) {
        this.tempSupplementaryFee = tempSupplementaryFee;
    }
}
