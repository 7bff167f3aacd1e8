/*
 * Holds one sale-order group as a data-binding model: visit and patient details, delivery or
 * pickup data, two bills, review and status fields, and a map of medication lists. Each value can
 * be written through its public field or its setter and read back through a getter. Only the order
 * status id takes part in change notification: its getter is @Bindable and its setter calls
 * notifyPropertyChanged, so bound views refresh when that setter runs. Every other setter just
 * assigns, and only the visit organization id getter replaces null with an empty string.
 */
package com.module.entities;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.List;
import java.util.Map;

/**
 * T fixes the element type of the medication lists to SaleOrderMedicationEntity or a subclass of
 * it; apart from toString printing the map, no method here touches the list elements.
 */
public class SaleOrderGroupEntity<T extends SaleOrderMedicationEntity> extends BaseObservable {

    /**
     * All fields are public, so code may write them directly; doing that for orderStatusId skips
     * the change notification that setOrderStatusId sends.
     */
    public String saleOrderGroupId;

    public String visitId;

    public String visitTypeId;

    public String visitTypeName;

    public String visitOrganization;

    public String visitOrganizationId;

    /**
     * Date and time values such as this one are kept as plain strings; no method here parses them
     * or checks their format.
     */
    public String visitDateTime;

    /**
     * Boolean flags start as false and int counts as 0 until set, while String and object fields
     * start as null.
     */
    public boolean subsequentVisit;

    public String visitReason;

    public String visitDescription;

    public String diagnosisList;

    public String patientName;

    public String patientId;

    public String patientGender;

    public String patientAge;

    public String patientContactNumber;

    public boolean deliveredRequired;

    /**
     * Delivery and the two PatientBill fields are held by reference and printed in toString
     * through their own toString.
     */
    public Delivery delivery;

    public String pickupCode;

    public String pickupAddress;

    /**
     * Stored on its own: nothing here counts the entries of medicationOrderGroupMap. A map whose
     * keys hold lists of 2 and 3 items still leaves this at 0 unless setMedicationCount(5) is
     * called.
     */
    public int medicationCount;

    /**
     * Groups medication entries of type T under String keys; it stays null until assigned, and the
     * getter returns it unchanged, so callers must check for null before iterating.
     */
    public Map<String, List<T>> medicationOrderGroupMap;

    public String instruction;

    public PatientBill deliveryBill;

    public PatientBill medicationBill;

    public boolean invoiceRequired;
    public String billStatusName;
    public String saleOrderStatusId;
    public String orderProviderId;
    public String orderProviderName;
    public String reviewProviderName;
    public String reviewStatusName;
    public String expirationDate;
    public boolean refundRequired;
    public boolean medicationOrderExpired;
    public String createDateTime;
    public String medicationOrderGroupStatusName;
    public String orderStatusId;
    public String orderStatusComment;
    public String orderDateTime;
    public boolean couponUsed;
    public String discountPostage;
    public String discountDesc;
    public String XID;

    public String getBillStatusName() {
        return billStatusName;
    }

    public String getCreateDateTime() {
        return createDateTime;
    }

    public Delivery getDelivery() {
        return delivery;
    }

    public PatientBill getDeliveryBill() {
        return deliveryBill;
    }

    public String getDiagnosisList() {
        return diagnosisList;
    }

    public String getDiscountDesc() {
        return discountDesc;
    }

    public String getDiscountPostage() {
        return discountPostage;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getInstruction() {
        return instruction;
    }

    public PatientBill getMedicationBill() {
        return medicationBill;
    }

    public int getMedicationCount() {
        return medicationCount;
    }

    /**
     * Returns the stored map itself, so changes a caller makes to the map or its lists show up in
     * this object and in toString.
     */
    public Map<String, List<T>> getMedicationOrderGroupMap() {
        return medicationOrderGroupMap;
    }

    public String getMedicationOrderGroupStatusName() {
        return medicationOrderGroupStatusName;
    }

    public String getOrderDateTime() {
        return orderDateTime;
    }

    public String getOrderProviderId() {
        return orderProviderId;
    }

    public String getOrderProviderName() {
        return orderProviderName;
    }

    public String getOrderStatusComment() {
        return orderStatusComment;
    }

    @Bindable
    public String getOrderStatusId() {
        return orderStatusId;
    }

    public String getPatientAge() {
        return patientAge;
    }

    public String getPatientContactNumber() {
        return patientContactNumber;
    }

    public String getPatientGender() {
        return patientGender;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPickupAddress() {
        return pickupAddress;
    }

    public String getPickupCode() {
        return pickupCode;
    }

    public String getReviewProviderName() {
        return reviewProviderName;
    }

    public String getReviewStatusName() {
        return reviewStatusName;
    }

    public String getSaleOrderGroupId() {
        return saleOrderGroupId;
    }

    public String getSaleOrderStatusId() {
        return saleOrderStatusId;
    }

    public String getVisitDateTime() {
        return visitDateTime;
    }

    public String getVisitDescription() {
        return visitDescription;
    }

    public String getVisitId() {
        return visitId;
    }

    public String getVisitOrganization() {
        return visitOrganization;
    }

    public String getVisitOrganizationId() {
        // Unlike the other String getters, this one never returns null: a null field comes back as
        // "", so callers may compare or concatenate without a null check; toString still prints
        // the raw field.
        return visitOrganizationId ==null?"":visitOrganizationId;
    }

    public String getVisitReason() {
        return visitReason;
    }

    public String getVisitTypeId() {
        return visitTypeId;
    }

    public String getVisitTypeName() {
        return visitTypeName;
    }

    public String getXID() {
        return XID;
    }

    /**
     * The is-prefix follows JavaBeans naming for boolean properties, so binding expressions can
     * refer to couponUsed and reach this getter.
     */
    public boolean isCouponUsed() {
        return couponUsed;
    }

    public boolean isDeliveredRequired() {
        return deliveredRequired;
    }

    public boolean isInvoiceRequired() {
        return invoiceRequired;
    }

    public boolean isMedicationOrderExpired() {
        return medicationOrderExpired;
    }

    public boolean isRefundRequired() {
        return refundRequired;
    }

    public boolean isSubsequentVisit() {
        return subsequentVisit;
    }

    public void setBillStatusName(String billStatusName) {
        this.billStatusName = billStatusName;
    }

    public void setCouponUsed(boolean couponUsed) {
        this.couponUsed = couponUsed;
    }

    public void setCreateDateTime(String createDateTime) {
        this.createDateTime = createDateTime;
    }

    public void setDeliveredRequired(boolean deliveredRequired) {
        this.deliveredRequired = deliveredRequired;
    }

    public void setDelivery(Delivery delivery) {
        this.delivery = delivery;
    }

    public void setDeliveryBill(PatientBill deliveryBill) {
        this.deliveryBill = deliveryBill;
    }

    public void setDiagnosisList(String diagnosisList) {
        this.diagnosisList = diagnosisList;
    }

    public void setDiscountDesc(String discountDesc) {
        this.discountDesc = discountDesc;
    }

    public void setDiscountPostage(String discountPostage) {
        this.discountPostage = discountPostage;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public void setInvoiceRequired(boolean invoiceRequired) {
        this.invoiceRequired = invoiceRequired;
    }

    public void setMedicationBill(PatientBill medicationBill) {
        this.medicationBill = medicationBill;
    }

    /**
     * Only assigns; it does not look at medicationOrderGroupMap and sends no change event.
     */
    public void setMedicationCount(int medicationCount) {
        this.medicationCount = medicationCount;
    }

    public void setMedicationOrderExpired(boolean medicationOrderExpired) {
        this.medicationOrderExpired = medicationOrderExpired;
    }

    /**
     * Keeps the caller's map reference, so caller and object share one map; a null argument is
     * accepted and makes the getter return null.
     */
    public void setMedicationOrderGroupMap(Map<String, List<T>> medicationOrderGroupMap) {
        this.medicationOrderGroupMap = medicationOrderGroupMap;
    }

    public void setMedicationOrderGroupStatusName(String medicationOrderGroupStatusName) {
        this.medicationOrderGroupStatusName = medicationOrderGroupStatusName;
    }

    public void setOrderDateTime(String orderDateTime) {
        this.orderDateTime = orderDateTime;
    }

    public void setOrderProviderId(String orderProviderId) {
        this.orderProviderId = orderProviderId;
    }

    public void setOrderProviderName(String orderProviderName) {
        this.orderProviderName = orderProviderName;
    }

    public void setOrderStatusComment(String orderStatusComment) {
        this.orderStatusComment = orderStatusComment;
    }

    /**
     * The only setter here that notifies observers: it assigns first and then fires the event, so
     * a bound view re-reading getOrderStatusId sees the new value. The event fires even when the
     * new value equals the old one.
     */
    public void setOrderStatusId(String orderStatusId) {
        this.orderStatusId = orderStatusId;
        // BR is the binding id class generated for this package, the same one SchedulePlan uses
        // without qualification.
        notifyPropertyChanged(com.module.entities.BR.orderStatusId);
    }

    public void setPatientAge(String patientAge) {
        this.patientAge = patientAge;
    }

    public void setPatientContactNumber(String patientContactNumber) {
        this.patientContactNumber = patientContactNumber;
    }

    public void setPatientGender(String patientGender) {
        this.patientGender = patientGender;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPickupAddress(String pickupAddress) {
        this.pickupAddress = pickupAddress;
    }

    public void setPickupCode(String pickupCode) {
        this.pickupCode = pickupCode;
    }

    public void setRefundRequired(boolean refundRequired) {
        this.refundRequired = refundRequired;
    }

    public void setReviewProviderName(String reviewProviderName) {
        this.reviewProviderName = reviewProviderName;
    }

    public void setReviewStatusName(String reviewStatusName) {
        this.reviewStatusName = reviewStatusName;
    }

    public void setSaleOrderGroupId(String saleOrderGroupId) {
        this.saleOrderGroupId = saleOrderGroupId;
    }

    public void setSaleOrderStatusId(String saleOrderStatusId) {
        this.saleOrderStatusId = saleOrderStatusId;
    }

    public void setSubsequentVisit(boolean subsequentVisit) {
        this.subsequentVisit = subsequentVisit;
    }

    public void setVisitDateTime(String visitDateTime) {
        this.visitDateTime = visitDateTime;
    }

    public void setVisitDescription(String visitDescription) {
        this.visitDescription = visitDescription;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public void setVisitOrganization(String visitOrganization) {
        this.visitOrganization = visitOrganization;
    }

    /**
     * Accepts null; getVisitOrganizationId turns that into "" when read.
     */
    public void setVisitOrganizationId(String visitOrganizationId) {
        this.visitOrganizationId = visitOrganizationId;
    }

    public void setVisitReason(String visitReason) {
        this.visitReason = visitReason;
    }

    public void setVisitTypeId(String visitTypeId) {
        this.visitTypeId = visitTypeId;
    }

    public void setVisitTypeName(String visitTypeName) {
        this.visitTypeName = visitTypeName;
    }

    public void setXID(String XID) {
        this.XID = XID;
    }

    @Override
    public String toString() {
        // Builds one line with every field in declaration order. String fields sit inside single
        // quotes, so a null visitId prints as visitId='null', while booleans, numbers and nested
        // objects print bare. With medicationCount 2 and couponUsed true, the text contains
        // medicationCount=2 and couponUsed=true.
        return "SaleOrderGroupEntity{" +
                "saleOrderGroupId='" + saleOrderGroupId + '\'' +
                ", visitId='" + visitId + '\'' +
                ", visitTypeId='" + visitTypeId + '\'' +
                ", visitTypeName='" + visitTypeName + '\'' +
                ", visitOrganization='" + visitOrganization + '\'' +
                ", visitOrganizationId='" + visitOrganizationId + '\'' +
                ", visitDateTime='" + visitDateTime + '\'' +
                ", subsequentVisit=" + subsequentVisit +
                ", visitReason='" + visitReason + '\'' +
                ", visitDescription='" + visitDescription + '\'' +
                ", diagnosisList='" + diagnosisList + '\'' +
                ", patientName='" + patientName + '\'' +
                ", patientId='" + patientId + '\'' +
                ", patientGender='" + patientGender + '\'' +
                ", patientAge='" + patientAge + '\'' +
                ", patientContactNumber='" + patientContactNumber + '\'' +
                ", deliveredRequired=" + deliveredRequired +
                ", delivery=" + delivery +
                ", pickupCode='" + pickupCode + '\'' +
                ", pickupAddress='" + pickupAddress + '\'' +
                ", medicationCount=" + medicationCount +
                ", medicationOrderGroupMap=" + medicationOrderGroupMap +
                ", instruction='" + instruction + '\'' +
                ", deliveryBill=" + deliveryBill +
                ", medicationBill=" + medicationBill +
                ", invoiceRequired=" + invoiceRequired +
                ", billStatusName='" + billStatusName + '\'' +
                ", saleOrderStatusId='" + saleOrderStatusId + '\'' +
                ", orderProviderId='" + orderProviderId + '\'' +
                ", orderProviderName='" + orderProviderName + '\'' +
                ", reviewProviderName='" + reviewProviderName + '\'' +
                ", reviewStatusName='" + reviewStatusName + '\'' +
                ", expirationDate='" + expirationDate + '\'' +
                ", refundRequired=" + refundRequired +
                ", medicationOrderExpired=" + medicationOrderExpired +
                ", createDateTime='" + createDateTime + '\'' +
                ", medicationOrderGroupStatusName='" + medicationOrderGroupStatusName + '\'' +
                ", orderStatusId='" + orderStatusId + '\'' +
                ", orderStatusComment='" + orderStatusComment + '\'' +
                ", orderDateTime='" + orderDateTime + '\'' +
                ", couponUsed=" + couponUsed +
                ", discountPostage='" + discountPostage + '\'' +
                ", discountDesc='" + discountDesc + '\'' +
                ", XID='" + XID + '\'' +
                '}';
    }
}
