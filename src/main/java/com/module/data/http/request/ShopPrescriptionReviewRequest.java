/*
 * Holds a review decision for medication order groups in one of two shapes, chosen by the
 * constructor. One shape takes a single group ID with auditApproved and rejectionReasons. The
 * other takes a list of group IDs with isAccepted and rejectReason. Both shapes share mobileCode
 * and SCCAPinCode. The fields of the shape not chosen stay null, and the setters let a caller fill
 * or change any field after construction.
 */
package com.module.data.http.request;

import java.util.List;

/**
 * 外购处方用药审核
 *
 */
public class ShopPrescriptionReviewRequest {
    /**
     * Set only by the single-group constructor; the list constructor leaves it, auditApproved and
     * rejectionReasons null.
     */
    private String medicationOrderGroupId;
    private Boolean auditApproved;
    private String rejectionReasons;
    private String mobileCode;
    private String SCCAPinCode;

    /**
     * Set only by the list constructor, together with isAccepted and rejectReason; the
     * single-group constructor leaves all three null.
     */
    private List<String> medicationOrderGroupIdList;
    private Boolean isAccepted;
    private String rejectReason;

    /**
     * The primitive boolean argument is boxed into the Boolean field, so after this constructor
     * auditApproved is never null, while isAccepted stays null.
     */
    public ShopPrescriptionReviewRequest(String medicationOrderGroupId, boolean auditApproved, String rejectionReasons, String mobileCode, String SCCAPinCode) {
        this.medicationOrderGroupId = medicationOrderGroupId;
        this.auditApproved = auditApproved;
        this.rejectionReasons = rejectionReasons;
        this.mobileCode = mobileCode;
        this.SCCAPinCode = SCCAPinCode;
    }

    /**
     * Prints the fields of both shapes, so the unused ones show as null; SCCAPinCode is left out
     * of the text.
     */
    @Override
    public String toString() {
        return "ShopPrescriptionReviewRequest{" +
                "medicationOrderGroupId='" + medicationOrderGroupId + '\'' +
                ", auditApproved=" + auditApproved +
                ", rejectionReasons='" + rejectionReasons + '\'' +
                ", mobileCode='" + mobileCode + '\'' +
                ", isAccepted=" + isAccepted +
                ", medicationOrderGroupIdList=" + medicationOrderGroupIdList +
                ", rejectReason='" + rejectReason + '\'' +
                '}';
    }

    public ShopPrescriptionReviewRequest(List<String> medicationOrderGroupIdList, boolean isAccepted, String rejectReason, String mobileCode, String SCCAPinCode) {
        this.medicationOrderGroupIdList = medicationOrderGroupIdList;
        this.isAccepted = isAccepted;
        this.rejectReason = rejectReason;
        this.mobileCode = mobileCode;
        this.SCCAPinCode = SCCAPinCode;
    }

    /**
     * The getter and setter for isAccepted are named getAccepted and setAccepted, without the is
     * prefix.
     */
    public Boolean getAccepted() {
        return isAccepted;
    }

    public Boolean getAuditApproved() {
        return auditApproved;
    }

    public String getMedicationOrderGroupId() {
        return medicationOrderGroupId;
    }

    public List<String> getMedicationOrderGroupIdList() {
        return medicationOrderGroupIdList;
    }

    public String getMobileCode() {
        return mobileCode;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public String getRejectionReasons() {
        return rejectionReasons;
    }

    public String getSCCAPinCode() {
        return SCCAPinCode;
    }

    public void setAccepted(Boolean accepted) {
        isAccepted = accepted;
    }

    public void setAuditApproved(Boolean auditApproved) {
        this.auditApproved = auditApproved;
    }

    public void setMedicationOrderGroupId(String medicationOrderGroupId) {
        this.medicationOrderGroupId = medicationOrderGroupId;
    }

    public void setMedicationOrderGroupIdList(List<String> medicationOrderGroupIdList) {
        this.medicationOrderGroupIdList = medicationOrderGroupIdList;
    }

    public void setMobileCode(String mobileCode) {
        this.mobileCode = mobileCode;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public void setRejectionReasons(String rejectionReasons) {
        this.rejectionReasons = rejectionReasons;
    }

    public void setSCCAPinCode(String SCCAPinCode) {
        this.SCCAPinCode = SCCAPinCode;
    }
}
