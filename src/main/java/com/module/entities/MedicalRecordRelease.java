/*
 * Carries one record-release request as plain data: the patient and visit it is for, how the
 * copies reach the patient, its review and process state, two bills and a typed list of refund
 * records. Every field is public and also has a plain getter and setter that only read or assign
 * it. None of them validates, copies or checks one field against another. The type parameter T
 * ties refundRecordList to whichever MedicalRecordReleaseRefundRecord subtype the caller chooses.
 */
package com.module.entities;

import java.util.List;
import com.module.entities.base.StringValue;
import com.module.entities.base.Information;
import com.module.entities.base.DateValue;
import com.module.entities.medical_record_release.MedicalRecordReleaseRefundRecord;

/**
 * T is bounded by MedicalRecordReleaseRefundRecord, so code reading refundRecordList can use that
 * type's members on any element without a cast.
 */
public class MedicalRecordRelease<T extends MedicalRecordReleaseRefundRecord> {

    public String comment;
    /**
     * This field is primitive, so it reads 0 rather than null until set, and a zero count cannot
     * be told apart from an unset one.
     */
    public int copyCount;
    /**
     * Creation time is held three ways here: createDate, createTime and createTimestamp. Each
     * setter writes only its own field, so nothing keeps the three consistent.
     */
    public DateValue createDate;
    public String createTimestamp;
    public StringValue createTime;
    /**
     * deliveryAddress, delivery and deliveryId are independent fields, so setting the Delivery
     * object does not fill the address or id strings.
     */
    public String deliveryAddress;
    public Delivery delivery;
    public String deliveryId;
    public String departmentName;
    public String externalVisitSourceId;
    public String method;
    public String noteType;
    public Information organizationUnit;
    public Patient patient;
    public String pickupCode;
    /**
     * Defaults to false, and its getter follows the boolean isPost naming rather than getPost.
     */
    public boolean post;
    /**
     * prepaymentBill and supplementaryBill are separate PatientBill references that may each be
     * null, and nothing here links one to the other.
     */
    public PatientBill prepaymentBill;
    /**
     * processState is a free String stored apart from the Information-typed status, and the two
     * are not kept in step.
     */
    public String processState;
    public String purpose;
    /**
     * Null until set. The list passed to setRefundRecordList is stored by reference, so later
     * changes the caller makes to it show through this object.
     */
    public List<T> refundRecordList;
    public String reviewComment;
    public String reviewer;
    public Information status;
    public PatientBill supplementaryBill;
    public String updateTimestamp;
    /**
     * This long reads 0 until set, and no method here changes it except its setter.
     */
    public long updateToken;
    /**
     * The updating user's id is wrapped in a StringValue, unlike reviewer, which is a bare String.
     */
    public StringValue updateUserXID;
    /**
     * Visit bounds come as separate date and time holders: visitStartDate with visitStartTime, and
     * visitEndDate with visitEndTime. Nothing here checks that the start comes before the end.
     */
    public DateValue visitEndDate;
    public StringValue visitEndTime;
    public DateValue visitStartDate;
    public StringValue visitStartTime;
    /**
     * visit is a String, while patient is held as a full Patient object.
     */
    public String visit;
    public String XID;

    public String getComment() {
        return comment;
    }

    public int getCopyCount() {
        return copyCount;
    }

    public DateValue getCreateDate() {
        return createDate;
    }

    public StringValue getCreateTime() {
        return createTime;
    }

    public String getCreateTimestamp() {
        return createTimestamp;
    }

    public Delivery getDelivery() {
        return delivery;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getExternalVisitSourceId() {
        return externalVisitSourceId;
    }

    public String getMethod() {
        return method;
    }

    public String getNoteType() {
        return noteType;
    }

    public Information getOrganizationUnit() {
        return organizationUnit;
    }

    public Patient getPatient() {
        return patient;
    }

    public String getPickupCode() {
        return pickupCode;
    }

    public PatientBill getPrepaymentBill() {
        return prepaymentBill;
    }

    public String getProcessState() {
        return processState;
    }

    public String getPurpose() {
        return purpose;
    }

    public List<T> getRefundRecordList() {
        return refundRecordList;
    }

    public String getReviewComment() {
        return reviewComment;
    }

    public String getReviewer() {
        return reviewer;
    }

    public Information getStatus() {
        return status;
    }

    public PatientBill getSupplementaryBill() {
        return supplementaryBill;
    }

    public String getUpdateTimestamp() {
        return updateTimestamp;
    }

    public long getUpdateToken() {
        return updateToken;
    }

    public StringValue getUpdateUserXID() {
        return updateUserXID;
    }

    public String getVisit() {
        return visit;
    }

    public DateValue getVisitEndDate() {
        return visitEndDate;
    }

    public StringValue getVisitEndTime() {
        return visitEndTime;
    }

    public DateValue getVisitStartDate() {
        return visitStartDate;
    }

    public StringValue getVisitStartTime() {
        return visitStartTime;
    }

    public String getXID() {
        return XID;
    }

    public boolean isPost() {
        return post;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCopyCount(int copyCount) {
        this.copyCount = copyCount;
    }

    public void setCreateDate(DateValue createDate) {
        this.createDate = createDate;
    }

    public void setCreateTime(StringValue createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimestamp(String createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    public void setDelivery(Delivery delivery) {
        this.delivery = delivery;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setExternalVisitSourceId(String externalVisitSourceId) {
        this.externalVisitSourceId = externalVisitSourceId;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setNoteType(String noteType) {
        this.noteType = noteType;
    }

    public void setOrganizationUnit(Information organizationUnit) {
        this.organizationUnit = organizationUnit;
    }

    public void setPatient(Patient patient) {
        this.patient = patient;
    }

    public void setPickupCode(String pickupCode) {
        this.pickupCode = pickupCode;
    }

    public void setPost(boolean post) {
        this.post = post;
    }

    public void setPrepaymentBill(PatientBill prepaymentBill) {
        this.prepaymentBill = prepaymentBill;
    }

    public void setProcessState(String processState) {
        this.processState = processState;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public void setRefundRecordList(List<T> refundRecordList) {
        this.refundRecordList = refundRecordList;
    }

    public void setReviewComment(String reviewComment) {
        this.reviewComment = reviewComment;
    }

    public void setReviewer(String reviewer) {
        this.reviewer = reviewer;
    }

    public void setStatus(Information status) {
        this.status = status;
    }

    public void setSupplementaryBill(PatientBill supplementaryBill) {
        this.supplementaryBill = supplementaryBill;
    }

    public void setUpdateTimestamp(String updateTimestamp) {
        this.updateTimestamp = updateTimestamp;
    }

    public void setUpdateToken(long updateToken) {
        this.updateToken = updateToken;
    }

    public void setUpdateUserXID(StringValue updateUserXID) {
        this.updateUserXID = updateUserXID;
    }

    public void setVisit(String visit) {
        this.visit = visit;
    }

    public void setVisitEndDate(DateValue visitEndDate) {
        this.visitEndDate = visitEndDate;
    }

    public void setVisitEndTime(StringValue visitEndTime) {
        this.visitEndTime = visitEndTime;
    }

    public void setVisitStartDate(DateValue visitStartDate) {
        this.visitStartDate = visitStartDate;
    }

    public void setVisitStartTime(StringValue visitStartTime) {
        this.visitStartTime = visitStartTime;
    }

    public void setXID(String XID) {
        this.XID = XID;
    }
}
