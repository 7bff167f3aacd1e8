/*
 * Holds one prescription order as a bindable model: the visit, diagnosis text, status names and
 * ids, pickup and delivery details, the medication and delivery bills, discount data, and two
 * typed lists (medication groups of T and provider advice entries of D). Every field is public and
 * has a plain getter and setter, so values can be written either directly or through the
 * accessors. Only the order list and the sale order status id take part in data binding. Their
 * getters are @Bindable and their setters call notifyPropertyChanged, while every other setter
 * just stores the value. The class is marked @Deprecated.
 */
package com.module.entities;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.module.entities.visit.Reason;

import java.util.List;

/**
 * Extends BaseObservable so that views bound to getOrderList or getSaleOrderStatusId refresh when
 * the matching setter runs. T bounds the entries of medicationOrderGroupList and D bounds those of
 * orderList.
 */
@Deprecated
public class PrescriptionOrderEntity<T extends PrescriptionEntity, D extends ProviderAdviceEntity> extends BaseObservable {
    
    /**
     * The fields are public, so a direct write such as entity.orderList = list skips the notify
     * call in setOrderList, and bound views keep the old value. Use the setters for the two
     * bindable properties.
     */
    public String              medicationOrderGroupStatusName;
    public String              orderProviderName;
    public String              billStatusName;
    public Visit               visit;
    public String              pickupAddress;
    public String              pickupCode;
    public Delivery            delivery;
    public PatientBill         deliveryBill;
    public String              diagnosisList;
    /**
     * Medication groups typed by T. The setter stores this reference and the getter returns it
     * with no copy, so later changes to the list show up here without any notification.
     */
    public List<T>             medicationOrderGroupList;
    public String              reviewProviderName;
    public boolean             invoiceRequired;
    public MedicationOrderGroup saleOrderGroup;
    public PatientBill         medicationBill;
    public boolean             deliveredRequired;
    public String              XID;
    public boolean             medicationOrderExpired;
    /**
     * Kept as a raw string. getExpirationDate maps null to an empty string, while the other
     * getters return null as stored.
     */
    public String              expirationDate;
    public List<D>             orderList;
    /**
     * Defaults to 0 and is set on its own. Nothing in this class derives it from either list, so
     * it changes only through setMedicationCount or a direct write.
     */
    public int                 medicationCount;
    public String              reviewStatusName;
    public String              saleOrderStatusId;
    /**
     * Held as a string rather than a number, so any arithmetic has to parse it first. Together
     * with discountDesc it is left out of toString.
     */
    public String              discountPostage;
    public String              discountDesc;
    public boolean             refundRequired;//确认退货
    public Reason              visitReason;
    public String              orderStatusId;
    public String              orderStatusComment;
    public String              orderDateTime;
    /**
     * Like the other boolean flags it reads false until set. It does not appear in toString.
     */
    public boolean             couponUsed;
    
    /**
     * Returns "" instead of null, so callers can bind or concatenate it without a null check.
     * setExpirationDate(null) still stores null, which this getter then turns into "".
     */
    public String getExpirationDate() {
        return expirationDate == null ? "" : expirationDate;
    }
    
    public PatientBill getMedicationBill() {
        return medicationBill;
    }
    
    public int getMedicationCount() {
        return medicationCount;
    }
    
    public String getOrderDateTime() {
        return orderDateTime;
    }
    
    public String getOrderStatusId() {
        return orderStatusId;
    }
    
    public String getOrderStatusComment() {
        return orderStatusComment;
    }
    
    public boolean isRefundRequired() {
        return refundRequired;
    }
    
    public Reason getVisitReason() {
        return visitReason;
    }
    
    @Bindable
    public String getSaleOrderStatusId() {
        return saleOrderStatusId;
    }
    
    public MedicationOrderGroup getSaleOrderGroup() {
        return saleOrderGroup;
    }
    
    public Delivery getDelivery() {
        return delivery;
    }
    
    public boolean isMedicationOrderExpired() {
        return medicationOrderExpired;
    }
    
    public String getDiscountDesc() {
        return discountDesc;
    }
    
    public String getDiscountPostage() {
        return discountPostage;
    }
    
    public boolean isDeliveredRequired() {
        return deliveredRequired;
    }
    
    public String getXID() {
        return XID;
    }
    
    public boolean isInvoiceRequired() {
        return invoiceRequired;
    }
    
    public String getBillStatusName() {
        return billStatusName;
    }
    
    /**
     * Bindable counterpart of setOrderList. A view bound here re-reads the list only when that
     * setter notifies, not when items are added to or removed from the returned list.
     */
    @Bindable
    public List<D> getOrderList() {
        return orderList;
    }
    
    public PatientBill getDeliveryBill() {
        return deliveryBill;
    }
    
    public boolean isCouponUsed() {
        return couponUsed;
    }
    
    /**
     * Stores the given list reference first and then fires BR.orderList, so listeners that call
     * getOrderList during the notification see the new list.
     */
    public void setOrderList(List<D> orderList) {
        this.orderList = orderList;
        notifyPropertyChanged(BR.orderList);
    }
    
    public void setDeliveryBill(PatientBill deliveryBill) {
        this.deliveryBill = deliveryBill;
    }
    
    public void setVisitReason(Reason visitReason) {
        this.visitReason = visitReason;
    }
    
    public void setRefundRequired(boolean refundRequired) {
        this.refundRequired = refundRequired;
    }
    
    /**
     * Same pattern as setOrderList: assign, then notify BR.saleOrderStatusId. No equality check is
     * made, so setting the same value again still fires the notification.
     */
    public void setSaleOrderStatusId(String saleOrderStatusId) {
        this.saleOrderStatusId = saleOrderStatusId;
        notifyPropertyChanged(BR.saleOrderStatusId);
    }
    
    public void setDiscountPostage(String discountPostage) {
        this.discountPostage = discountPostage;
    }
    
    public void setDiscountDesc(String discountDesc) {
        this.discountDesc = discountDesc;
    }
    
    public void setXID(String XID) {
        this.XID = XID;
    }
    
    public void setDeliveredRequired(boolean deliveredRequired) {
        this.deliveredRequired = deliveredRequired;
    }
    
    public void setOrderProviderName(String orderProviderName) {
        this.orderProviderName = orderProviderName;
    }
    
    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }
    
    public void setMedicationOrderExpired(boolean medicationOrderExpired) {
        this.medicationOrderExpired = medicationOrderExpired;
    }
    
    public void setDelivery(Delivery delivery) {
        this.delivery = delivery;
    }
    
    public void setSaleOrderGroup(MedicationOrderGroup saleOrderGroup) {
        this.saleOrderGroup = saleOrderGroup;
    }
    
    public void setOrderStatusComment(String orderStatusComment) {
        this.orderStatusComment = orderStatusComment;
    }
    
    public void setOrderStatusId(String orderStatusId) {
        this.orderStatusId = orderStatusId;
    }
    
    public void setCouponUsed(boolean couponUsed) {
        this.couponUsed = couponUsed;
    }
    
    public void setInvoiceRequired(boolean invoiceRequired) {
        this.invoiceRequired = invoiceRequired;
    }
    
    public void setMedicationBill(PatientBill medicationBill) {
        this.medicationBill = medicationBill;
    }
    
    public void setMedicationCount(int medicationCount) {
        this.medicationCount = medicationCount;
    }
    
    public void setOrderDateTime(String orderDateTime) {
        this.orderDateTime = orderDateTime;
    }
    
    public void setBillStatusName(String billStatusName) {
        this.billStatusName = billStatusName;
    }
    
    public void setReviewStatusName(String reviewStatusName) {
        this.reviewStatusName = reviewStatusName;
    }
    
    public String getReviewStatusName() {
        return reviewStatusName;
    }
    
    public String getPickupAddress() {
        return pickupAddress;
    }
    
    public String getReviewProviderName() {
        return reviewProviderName;
    }
    
    public Visit getVisit() {
        return visit;
    }
    
    public String getPickupCode() {
        return pickupCode;
    }
    
    public String getMedicationOrderGroupStatusName() {
        return medicationOrderGroupStatusName;
    }
    
    public List<T> getMedicationOrderGroupList() {
        return medicationOrderGroupList;
    }
    
    public String getOrderProviderName() {
        return orderProviderName;
    }
    
    public String getDiagnosisList() {
        return diagnosisList;
    }
    
    public void setVisit(Visit visit) {
        this.visit = visit;
    }
    
    /**
     * Stores the list of T without notifying, so views showing the medication groups are not
     * refreshed by this call.
     */
    public void setMedicationOrderGroupList(List<T> medicationOrderGroupList) {
        this.medicationOrderGroupList = medicationOrderGroupList;
    }
    
    public void setMedicationOrderGroupStatusName(String medicationOrderGroupStatusName) {
        this.medicationOrderGroupStatusName = medicationOrderGroupStatusName;
    }
    
    public void setDiagnosisList(String diagnosisList) {
        this.diagnosisList = diagnosisList;
    }
    
    public void setPickupAddress(String pickupAddress) {
        this.pickupAddress = pickupAddress;
    }
    
    public void setPickupCode(String pickupCode) {
        this.pickupCode = pickupCode;
    }
    
    public void setReviewProviderName(String reviewProviderName) {
        this.reviewProviderName = reviewProviderName;
    }
    
    /**
     * Builds a debug string from most fields, calling toString on nested objects and lists and
     * printing null fields as null. discountPostage, discountDesc and couponUsed are not included.
     */
    @Override
    public String toString() {
        return "PrescriptionOrderEntity{" +
                "medicationOrderGroupStatusName='" + medicationOrderGroupStatusName + '\'' +
                ", orderProviderName='" + orderProviderName + '\'' +
                ", billStatusName='" + billStatusName + '\'' +
                ", visit=" + visit +
                ", pickupAddress='" + pickupAddress + '\'' +
                ", pickupCode='" + pickupCode + '\'' +
                ", delivery=" + delivery +
                ", deliveryBill=" + deliveryBill +
                ", diagnosisList='" + diagnosisList + '\'' +
                ", medicationOrderGroupList=" + medicationOrderGroupList +
                ", reviewProviderName='" + reviewProviderName + '\'' +
                ", invoiceRequired=" + invoiceRequired +
                ", saleOrderGroup=" + saleOrderGroup +
                ", medicationBill=" + medicationBill +
                ", deliveredRequired=" + deliveredRequired +
                ", XID='" + XID + '\'' +
                ", medicationOrderExpired=" + medicationOrderExpired +
                ", expirationDate='" + expirationDate + '\'' +
                ", orderList=" + orderList +
                ", medicationCount=" + medicationCount +
                ", reviewStatusName='" + reviewStatusName + '\'' +
                ", saleOrderStatusId='" + saleOrderStatusId + '\'' +
                ", refundRequired=" + refundRequired +
                ", visitReason=" + visitReason +
                ", orderStatusId='" + orderStatusId + '\'' +
                ", orderStatusComment='" + orderStatusComment + '\'' +
                ", orderDateTime='" + orderDateTime + '\'' +
                '}';
    }
}
