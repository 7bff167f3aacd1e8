/*
 * Holds one medical-record release request as a mutable bean. It carries the patient and visit
 * window, the post flag with the delivery and pickup data, and three PatientBill references with
 * their paid amounts. It also carries refund records, review and process state, and audit fields.
 * Every member is a field with a plain getter and setter, and nothing is computed, validated or
 * kept consistent between fields. Callers must therefore keep related values in step themselves,
 * such as post with deliveryAddress, or each bill with its paid amount.
 */
package com.module.entities.medical_record_release;

import com.module.entities.base.DateValue;
import com.module.entities.base.Information;
import com.module.entities.base.StringValue;
import com.module.entities.login.LoginOrganization;
import com.module.entities.Delivery;
import com.module.entities.order.bill.PatientBill;
import com.module.entities.patient.Patient;

import java.util.List;

/**
 * The type parameter fixes the element type of refundRecordList only, so a subtype of
 * MedicalRecordReleaseRefundRecord can be stored and read back without casts. No other member
 * depends on T.
 */
public class MedicalRecordRelease<T extends MedicalRecordReleaseRefundRecord> {

    //病历邮寄单基类
    private Patient patient;
    /**
     * Visit start and end are each split into a DateValue for the day and a StringValue for the
     * time, so a full moment needs both fields of a pair. Either field of a pair may be null on
     * its own.
     */
    private DateValue visitStartDate;
    private StringValue visitStartTime;
    private DateValue visitEndDate;
    private StringValue visitEndTime;
    private String purpose;
    private String XID;
    private String updateTimestamp;
    /**
     * This is a primitive long, so an unset token reads as 0 rather than null. It sits beside
     * updateTimestamp (a String) and updateUserXID (a StringValue), and this class never sets the
     * three together.
     */
    private long updateToken;
    private StringValue updateUserXID;
    /**
     * Creation is held three ways: createTime as a StringValue, createDate as a DateValue and
     * createTimestamp as a String. None of them is derived from the others here.
     */
    private StringValue createTime;
    private DateValue createDate;
    /**
     * deliveryId and delivery are stored independently, so setting one neither fills nor clears
     * the other.
     */
    private String deliveryId;
    private Delivery delivery;
    private Information status;
    private String pickupDateString;
    /**
     * Three separate PatientBill references are kept here: deliveryBill, prepaymentBill and
     * supplementaryBill. Each has a matching paid-amount string below, and each bill and its
     * amount are set independently.
     */
    private PatientBill deliveryBill;
    private String createTimestamp;
    /**
     * This primitive boolean defaults to false. Its getter is named isPost, so accessor-based
     * tools see a property named post.
     */
    private boolean post;
    private String deliveryAddress;
    private String externalVisitSourceId;
    private String pickupCode;
    private String comment;
    private String processState;
    /**
     * This list is null until setRefundRecordList is called. The getter returns this same list
     * object, so a caller's changes to it are visible here.
     */
    private List<T> refundRecordList;
    private PatientBill prepaymentBill;
    private PatientBill supplementaryBill;
    /**
     * The paid and refund totals are Strings, while totalAmount and deliveryBillAmount below are
     * doubles. Arithmetic across them therefore needs parsing first, and the caller must handle a
     * null or non-numeric string.
     */
    private String totalPaidAmount;
    private String prePaidAmount;
    private String supplementaryPaidAmount;
    private String deliveryPaidAmount;
    private String totalRefundAmount;
    private LoginOrganization organizationUnit;
    private String departmentName;
    private String noteType;
    private String reviewComment;
    /**
     * copyCount is an int defaulting to 0, and the double amounts default to 0.0, so an unset
     * value cannot be told apart from an explicit zero.
     */
    private int copyCount;
    private double totalAmount;
    private double deliveryBillAmount;
    private String method;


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

    public PatientBill getDeliveryBill() {
        return deliveryBill;
    }

    public double getDeliveryBillAmount() {
        return deliveryBillAmount;
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public String getDeliveryPaidAmount() {
        return deliveryPaidAmount;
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

    public LoginOrganization getOrganizationUnit() {
        return organizationUnit;
    }

    public Patient getPatient() {
        return patient;
    }

    public String getPickupCode() {
        return pickupCode;
    }

    public String getPickupDateString() {
        return pickupDateString;
    }

    public String getPrePaidAmount() {
        return prePaidAmount;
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

    public Information getStatus() {
        return status;
    }

    public String getSupplementaryPaidAmount() {
        return supplementaryPaidAmount;
    }

    public PatientBill getSupplementaryBill() {
        return supplementaryBill;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public String getTotalPaidAmount() {
        return totalPaidAmount;
    }

    public String getTotalRefundAmount() {
        return totalRefundAmount;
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

    /**
     * Returns the post flag. setPost is the only method that writes this field.
     */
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

    public void setDeliveryBill(PatientBill deliveryBill) {
        this.deliveryBill = deliveryBill;
    }

    public void setDeliveryBillAmount(double deliveryBillAmount) {
        this.deliveryBillAmount = deliveryBillAmount;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public void setDeliveryPaidAmount(String deliveryPaidAmount) {
        this.deliveryPaidAmount = deliveryPaidAmount;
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

    public void setOrganizationUnit(LoginOrganization organizationUnit) {
        this.organizationUnit = organizationUnit;
    }

    public void setPatient(Patient patient) {
        this.patient = patient;
    }

    public void setPickupCode(String pickupCode) {
        this.pickupCode = pickupCode;
    }

    public void setPickupDateString(String pickupDateString) {
        this.pickupDateString = pickupDateString;
    }

    /**
     * Overwrites the flag without touching deliveryAddress, delivery or pickupCode, so switching
     * between post and pickup leaves the other mode's fields as they were.
     */
    public void setPost(boolean post) {
        this.post = post;
    }

    public void setPrePaidAmount(String prePaidAmount) {
        this.prePaidAmount = prePaidAmount;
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

    /**
     * Stores the caller's list reference directly without copying, so later edits to that list
     * also change this object's refund records.
     */
    public void setRefundRecordList(List<T> refundRecordList) {
        this.refundRecordList = refundRecordList;
    }

    public void setReviewComment(String reviewComment) {
        this.reviewComment = reviewComment;
    }

    public void setStatus(Information status) {
        this.status = status;
    }

    public void setSupplementaryPaidAmount(String supplementaryPaidAmount) {
        this.supplementaryPaidAmount = supplementaryPaidAmount;
    }

    public void setSupplementaryBill(PatientBill supplementaryBill) {
        this.supplementaryBill = supplementaryBill;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalPaidAmount(String totalPaidAmount) {
        this.totalPaidAmount = totalPaidAmount;
    }

    public void setTotalRefundAmount(String totalRefundAmount) {
        this.totalRefundAmount = totalRefundAmount;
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
