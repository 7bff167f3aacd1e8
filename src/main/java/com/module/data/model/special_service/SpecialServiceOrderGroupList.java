/*
 * Holds the raw fields of a special-service order group as an observable data holder. It is
 * generic over the verification and refund item types, so subclasses can supply bindable row types
 * for both lists. Status, order type, bill, visit and lists are plain fields set from outside, and
 * subclasses read them through the getters to build display state. Only setOrderTypeId sends
 * change notifications, covering orderTypeId and the physicalVAS property derived from it. Every
 * other setter changes its field silently, so bound views see those values only after a rebind.
 */
package com.module.data.model.special_service;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.module.entities.BR;

import com.module.data.model.visit.Visit;
import com.module.entities.Delivery;
import com.module.entities.order.SpecialServiceOrderEntity;
import com.module.entities.order.SpecialServiceSaleOrderGroup;
import com.module.entities.order.bill.PatientBill;
import com.module.entities.special_service.SpecialServiceOperate;
import com.module.entities.special_service.SpecialServiceRefund;

import java.util.List;

public class SpecialServiceOrderGroupList<V extends SpecialServiceOperate, R extends SpecialServiceRefund> extends BaseObservable {

    /**
     * isPhysicalVAS and isBenefits compare against these order type ids; the default orderTypeId
     * of 0 matches neither.
     */
    public static final int SPECIAL_SERVICE_ORDER_PHYSICAL_VAS = 1;

    public static final int SPECIAL_SERVICE_ORDER_BENEFITS = 2;

    /**
     * Stored and returned as is; no method in this class reads it.
     */
    private boolean isAppointmentEnabled;

    /**
     * Defaults to 0, which none of the status checks in ItemSpecialServiceOrderGroup match, so an
     * unset status shows no status mark, no action and no paid amount.
     */
    private int billStatusId;
    private String billStatusName;
    private String customerTeamServiceBenefitPlanId;
    private Delivery delivery;
    /**
     * ItemSpecialServiceOrderGroup.getOrder reads only the first entry; a null or empty list means
     * no order.
     */
    private List<SpecialServiceOrderEntity> orderList;
    private int orderTypeId;
    private String paidDateTime;
    private String pickupCode;
    /**
     * Supplies the amounts and expiration date used for price text and the countdown; several
     * display methods return empty text when it is null.
     */
    private PatientBill procedureBill;
    private SpecialServiceSaleOrderGroup saleOrderGroup;
    private String XID;
    private Visit visit;
    /**
     * Typed by the subclass parameters, so ItemSpecialServiceOrderGroup keeps bindable row items
     * in both lists.
     */
    private List<V> verificationList;
    private List<R> refundList;
    private boolean submitted;

    public boolean isBenefits() {
        return getOrderTypeId() == SPECIAL_SERVICE_ORDER_BENEFITS;
    }

    @Bindable
    public boolean isPhysicalVAS() {
        return getOrderTypeId() == SPECIAL_SERVICE_ORDER_PHYSICAL_VAS;
    }

    public boolean isAppointmentEnabled() {
        return isAppointmentEnabled;
    }

    public void setAppointmentEnabled(boolean appointmentEnabled) {
        isAppointmentEnabled = appointmentEnabled;
    }

    public int getBillStatusId() {
        return billStatusId;
    }

    public void setBillStatusId(int billStatusId) {
        this.billStatusId = billStatusId;
    }

    public String getBillStatusName() {
        return billStatusName;
    }

    public void setBillStatusName(String billStatusName) {
        this.billStatusName = billStatusName;
    }

    public String getCustomerTeamServiceBenefitPlanId() {
        return customerTeamServiceBenefitPlanId;
    }

    public void setCustomerTeamServiceBenefitPlanId(String customerTeamServiceBenefitPlanId) {
        this.customerTeamServiceBenefitPlanId = customerTeamServiceBenefitPlanId;
    }

    public Delivery getDelivery() {
        return delivery;
    }

    public void setDelivery(Delivery delivery) {
        this.delivery = delivery;
    }

    public List<SpecialServiceOrderEntity> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<SpecialServiceOrderEntity> orderList) {
        this.orderList = orderList;
    }

    @Bindable
    public int getOrderTypeId() {
        return orderTypeId;
    }

    public void setOrderTypeId(int orderTypeId) {
        this.orderTypeId = orderTypeId;
        notifyPropertyChanged(BR.orderTypeId);
        // isPhysicalVAS is computed from orderTypeId, so its binding is notified along with the
        // field itself.
        notifyPropertyChanged(BR.physicalVAS);
    }

    public String getPaidDateTime() {
        return paidDateTime;
    }

    public void setPaidDateTime(String paidDateTime) {
        this.paidDateTime = paidDateTime;
    }

    public String getPickupCode() {
        return pickupCode;
    }

    public void setPickupCode(String pickupCode) {
        this.pickupCode = pickupCode;
    }

    public PatientBill getProcedureBill() {
        return procedureBill;
    }

    public void setProcedureBill(PatientBill procedureBill) {
        this.procedureBill = procedureBill;
    }

    public SpecialServiceSaleOrderGroup getSaleOrderGroup() {
        return saleOrderGroup;
    }

    public void setSaleOrderGroup(SpecialServiceSaleOrderGroup saleOrderGroup) {
        this.saleOrderGroup = saleOrderGroup;
    }

    public String getXID() {
        return XID;
    }

    public void setXID(String XID) {
        this.XID = XID;
    }

    public Visit getVisit() {
        return visit;
    }

    public void setVisit(Visit visit) {
        this.visit = visit;
    }

    public List<V> getVerificationList() {
        return verificationList;
    }

    /**
     * The argument is stored as the verification list despite its parameter name.
     */
    public void setVerificationList(List<V> operateList) {
        this.verificationList = operateList;
    }

    public List<R> getRefundList() {
        return refundList;
    }

    public void setRefundList(List<R> refundList) {
        this.refundList = refundList;
    }

    public boolean isSubmitted() {
        return submitted;
    }

    public void setSubmitted(boolean submitted) {
        this.submitted = submitted;
    }
}
