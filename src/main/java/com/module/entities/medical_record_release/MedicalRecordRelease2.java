/*
 * Holds a medical-record release as a flat bean made up mostly of strings. Patient, organization,
 * visit, delivery, review and write-off details are each stored as separate id and name strings
 * rather than as nested objects. Bills use PatientBill2, and each of the three bills has its own
 * refund-record list. Six boolean flags carry availability and mode state, and two doubles carry
 * amounts. Every member is a private field with a plain getter and setter, and nothing is
 * computed, checked or kept in step between fields.
 */
package com.module.entities.medical_record_release;

import com.module.entities.order.bill.PatientBill2;

import java.util.List;

public class MedicalRecordRelease2 {
    /**
     * Identifiers here are plain Strings, often paired with a name string, such as statusId with
     * statusName. The setters store each one separately, so an id and its name can disagree if
     * only one is updated.
     */
    private String medicalRecordReleaseId;
    private String organizationId;
    private String organizationName;
    private String organizationGroupId;
    private String organizationGroupName;
    private String patientId;
    private String patientName;
    private String patientGenderId;
    private String patientGenderName;
    private String patientBirthDate;
    /**
     * patientAge is a String stored next to patientBirthDate, and nothing here derives one from
     * the other.
     */
    private String patientAge;
    private String patientMobileNumber;
    private String patientResidentID;
    private String patientPhotoUrl;
    /**
     * This list is null until set. The getter returns this same list object, so callers that
     * modify it change this record's media list.
     */
    private List<MedicalRecordReleaseMedia> patientMediaList;
    /**
     * Visit times, createTime, pickTime, reviewTime and writeOffTime are all plain Strings with no
     * parsing or format check here. Ordering or comparing them is left to the caller.
     */
    private String visitStartTime;
    private String visitEndTime;
    private String departmentName;
    private String purpose;
    private String comment;
    /**
     * copyCount is a String here, not an int. Any arithmetic on it needs parsing, and the caller
     * must handle null or non-numeric text.
     */
    private String copyCount;
    private String statusId;
    private String statusName;
    private String createTime;
    private String pickTime;
    private String pickupCode;
    private String deliveryId;
    /**
     * The delivery details are flattened into separate strings for mail number, vendor, recipient,
     * address and status. They are stored and updated one field at a time.
     */
    private String deliveryMailNumber;
    private String deliveryVendorName;
    private String deliveryRecipientName;
    private String deliveryRecipientPhone;
    private String deliveryAddress;
    private String deliveryStatusId;
    private String deliveryStatusName;
    private String deliveryFailedReason;
    /**
     * Refund records are kept per bill in three separate lists, one each for the supplementary,
     * prepayment and delivery bills. Each list is null until its setter runs, and nothing here
     * merges them.
     */
    private List<MedicalRecordReleaseRefundRecord> supplementaryBillRefundRecordList;
    private List<MedicalRecordReleaseRefundRecord> prepaymentBillRefundRecordList;
    private List<MedicalRecordReleaseRefundRecord> deliveryBillRefundRecordList;
    private String externalVisitSourceId;
    private String reviewerId;
    private String reviewerName;
    private String reviewTime;
    private String reviewComment;
    private String writeOffTime;
    /**
     * Both amounts are primitive doubles defaulting to 0.0, so an unset amount reads the same as
     * zero. Binary floating point can also leave small rounding errors when money values are
     * summed.
     */
    private double totalAmount;
    private double autualPaidAmount;
    /**
     * refundNumber is a String, and nothing here ties it to the refund-record lists above.
     */
    private String refundNumber;
    /**
     * The three bills are independent PatientBill2 references, and each may be null. Each bill's
     * matching refund list above is a separate field of this class and is set on its own.
     */
    private PatientBill2 supplementaryBill;
    private PatientBill2 prepaymentBill;
    private PatientBill2 deliveryBill;
    /**
     * The boolean fields carry an is prefix, while their accessors follow the JavaBeans pattern of
     * isX getters and setX setters. Accessor-based mapping therefore sees properties named post,
     * splitPay and so on. Code that reads the fields by name sees isPost, isSplitPay and the rest.
     */
    private boolean isPost;
    private boolean isSplitPay;
    private boolean isRefundAvailable;
    /**
     * The review and write-off flags are independent booleans that default to false. Nothing here
     * ties isWriteOffCompleted to writeOffTime, or isReviewAvailable to the reviewer fields.
     */
    private boolean isReviewAvailable;
    private boolean isWriteOffAvailable;
    private boolean isWriteOffCompleted;
    /**
     * noteType is a single String here, one value per release.
     */
    private String noteType;

    /**
     * Returns the paid-amount double exactly as stored. It is not computed from the bills or the
     * refund lists.
     */
    public double getAutualPaidAmount() {
        return autualPaidAmount;
    }

    public String getComment() {
        return comment;
    }

    public String getCopyCount() {
        return copyCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public PatientBill2 getDeliveryBill() {
        return deliveryBill;
    }

    /**
     * Returns the stored list reference itself, which is null if its setter was never called.
     */
    public List<MedicalRecordReleaseRefundRecord> getDeliveryBillRefundRecordList() {
        return deliveryBillRefundRecordList;
    }

    public String getDeliveryFailedReason() {
        return deliveryFailedReason;
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public String getDeliveryMailNumber() {
        return deliveryMailNumber;
    }

    public String getDeliveryRecipientName() {
        return deliveryRecipientName;
    }

    public String getDeliveryRecipientPhone() {
        return deliveryRecipientPhone;
    }

    public String getDeliveryStatusId() {
        return deliveryStatusId;
    }

    public String getDeliveryStatusName() {
        return deliveryStatusName;
    }

    public String getDeliveryVendorName() {
        return deliveryVendorName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getExternalVisitSourceId() {
        return externalVisitSourceId;
    }

    /**
     * Returns the release identifier as stored, which is null until it is set.
     */
    public String getMedicalRecordReleaseId() {
        return medicalRecordReleaseId;
    }

    public String getNoteType() {
        return noteType;
    }

    public String getOrganizationGroupId() {
        return organizationGroupId;
    }

    public String getOrganizationGroupName() {
        return organizationGroupName;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getPatientAge() {
        return patientAge;
    }

    public String getPatientBirthDate() {
        return patientBirthDate;
    }

    public String getPatientGenderId() {
        return patientGenderId;
    }

    public String getPatientGenderName() {
        return patientGenderName;
    }

    public String getPatientId() {
        return patientId;
    }

    public List<MedicalRecordReleaseMedia> getPatientMediaList() {
        return patientMediaList;
    }

    public String getPatientMobileNumber() {
        return patientMobileNumber;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPatientPhotoUrl() {
        return patientPhotoUrl;
    }

    public String getPatientResidentID() {
        return patientResidentID;
    }

    public String getPickTime() {
        return pickTime;
    }

    public String getPickupCode() {
        return pickupCode;
    }

    public PatientBill2 getPrepaymentBill() {
        return prepaymentBill;
    }

    public List<MedicalRecordReleaseRefundRecord> getPrepaymentBillRefundRecordList() {
        return prepaymentBillRefundRecordList;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getRefundNumber() {
        return refundNumber;
    }

    public String getReviewComment() {
        return reviewComment;
    }

    public String getReviewTime() {
        return reviewTime;
    }

    public String getReviewerId() {
        return reviewerId;
    }

    public String getReviewerName() {
        return reviewerName;
    }

    public String getStatusId() {
        return statusId;
    }

    public String getStatusName() {
        return statusName;
    }

    public PatientBill2 getSupplementaryBill() {
        return supplementaryBill;
    }

    public List<MedicalRecordReleaseRefundRecord> getSupplementaryBillRefundRecordList() {
        return supplementaryBillRefundRecordList;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public String getVisitEndTime() {
        return visitEndTime;
    }

    public String getVisitStartTime() {
        return visitStartTime;
    }

    public String getWriteOffTime() {
        return writeOffTime;
    }

    /**
     * Getter for the isPost field. Its setter, setPost, assigns isPost without the this qualifier
     * because the parameter name differs.
     */
    public boolean isPost() {
        return isPost;
    }

    public boolean isRefundAvailable() {
        return isRefundAvailable;
    }

    public boolean isReviewAvailable() {
        return isReviewAvailable;
    }

    public boolean isSplitPay() {
        return isSplitPay;
    }

    public boolean isWriteOffAvailable() {
        return isWriteOffAvailable;
    }

    public boolean isWriteOffCompleted() {
        return isWriteOffCompleted;
    }

    public void setAutualPaidAmount(double autualPaidAmount) {
        this.autualPaidAmount = autualPaidAmount;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Takes the count as text, so a value such as 3 arrives as the string 3. It is not validated
     * as a positive number.
     */
    public void setCopyCount(String copyCount) {
        this.copyCount = copyCount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public void setDeliveryBill(PatientBill2 deliveryBill) {
        this.deliveryBill = deliveryBill;
    }

    public void setDeliveryBillRefundRecordList(List<MedicalRecordReleaseRefundRecord> deliveryBillRefundRecordList) {
        this.deliveryBillRefundRecordList = deliveryBillRefundRecordList;
    }

    public void setDeliveryFailedReason(String deliveryFailedReason) {
        this.deliveryFailedReason = deliveryFailedReason;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public void setDeliveryMailNumber(String deliveryMailNumber) {
        this.deliveryMailNumber = deliveryMailNumber;
    }

    public void setDeliveryRecipientName(String deliveryRecipientName) {
        this.deliveryRecipientName = deliveryRecipientName;
    }

    public void setDeliveryRecipientPhone(String deliveryRecipientPhone) {
        this.deliveryRecipientPhone = deliveryRecipientPhone;
    }

    public void setDeliveryStatusId(String deliveryStatusId) {
        this.deliveryStatusId = deliveryStatusId;
    }

    public void setDeliveryStatusName(String deliveryStatusName) {
        this.deliveryStatusName = deliveryStatusName;
    }

    public void setDeliveryVendorName(String deliveryVendorName) {
        this.deliveryVendorName = deliveryVendorName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setExternalVisitSourceId(String externalVisitSourceId) {
        this.externalVisitSourceId = externalVisitSourceId;
    }

    /**
     * Stores the id as given, with no null or empty check.
     */
    public void setMedicalRecordReleaseId(String medicalRecordReleaseId) {
        this.medicalRecordReleaseId = medicalRecordReleaseId;
    }

    public void setNoteType(String noteType) {
        this.noteType = noteType;
    }

    public void setOrganizationGroupId(String organizationGroupId) {
        this.organizationGroupId = organizationGroupId;
    }

    public void setOrganizationGroupName(String organizationGroupName) {
        this.organizationGroupName = organizationGroupName;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setPatientAge(String patientAge) {
        this.patientAge = patientAge;
    }

    public void setPatientBirthDate(String patientBirthDate) {
        this.patientBirthDate = patientBirthDate;
    }

    public void setPatientGenderId(String patientGenderId) {
        this.patientGenderId = patientGenderId;
    }

    public void setPatientGenderName(String patientGenderName) {
        this.patientGenderName = patientGenderName;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientMediaList(List<MedicalRecordReleaseMedia> patientMediaList) {
        this.patientMediaList = patientMediaList;
    }

    public void setPatientMobileNumber(String patientMobileNumber) {
        this.patientMobileNumber = patientMobileNumber;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPatientPhotoUrl(String patientPhotoUrl) {
        this.patientPhotoUrl = patientPhotoUrl;
    }

    public void setPatientResidentID(String patientResidentID) {
        this.patientResidentID = patientResidentID;
    }

    public void setPickTime(String pickTime) {
        this.pickTime = pickTime;
    }

    public void setPickupCode(String pickupCode) {
        this.pickupCode = pickupCode;
    }

    /**
     * Assigns the flag directly. Nothing else is cleared or checked when it changes, including the
     * delivery fields and pickupCode.
     */
    public void setPost(boolean post) {
        isPost = post;
    }

    public void setPrepaymentBill(PatientBill2 prepaymentBill) {
        this.prepaymentBill = prepaymentBill;
    }

    public void setPrepaymentBillRefundRecordList(List<MedicalRecordReleaseRefundRecord> prepaymentBillRefundRecordList) {
        this.prepaymentBillRefundRecordList = prepaymentBillRefundRecordList;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    /**
     * Each availability setter writes only its own flag. A caller enabling refund, review or
     * write-off must keep that flag consistent with statusId itself.
     */
    public void setRefundAvailable(boolean refundAvailable) {
        isRefundAvailable = refundAvailable;
    }

    public void setRefundNumber(String refundNumber) {
        this.refundNumber = refundNumber;
    }

    public void setReviewAvailable(boolean reviewAvailable) {
        isReviewAvailable = reviewAvailable;
    }

    public void setReviewComment(String reviewComment) {
        this.reviewComment = reviewComment;
    }

    public void setReviewTime(String reviewTime) {
        this.reviewTime = reviewTime;
    }

    public void setReviewerId(String reviewerId) {
        this.reviewerId = reviewerId;
    }

    public void setReviewerName(String reviewerName) {
        this.reviewerName = reviewerName;
    }

    public void setSplitPay(boolean splitPay) {
        isSplitPay = splitPay;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setSupplementaryBill(PatientBill2 supplementaryBill) {
        this.supplementaryBill = supplementaryBill;
    }

    /**
     * Stores the caller's list without copying, so later changes to that list show through this
     * record.
     */
    public void setSupplementaryBillRefundRecordList(List<MedicalRecordReleaseRefundRecord> supplementaryBillRefundRecordList) {
        this.supplementaryBillRefundRecordList = supplementaryBillRefundRecordList;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setVisitEndTime(String visitEndTime) {
        this.visitEndTime = visitEndTime;
    }

    public void setVisitStartTime(String visitStartTime) {
        this.visitStartTime = visitStartTime;
    }

    public void setWriteOffAvailable(boolean writeOffAvailable) {
        isWriteOffAvailable = writeOffAvailable;
    }

    /**
     * Sets the completed flag alone and leaves writeOffTime and isWriteOffAvailable unchanged.
     */
    public void setWriteOffCompleted(boolean writeOffCompleted) {
        isWriteOffCompleted = writeOffCompleted;
    }

    /**
     * Stores the write-off time string as given with no format check, so an empty or malformed
     * value is kept as is.
     */
    public void setWriteOffTime(String writeOffTime) {
        this.writeOffTime = writeOffTime;
    }

}
