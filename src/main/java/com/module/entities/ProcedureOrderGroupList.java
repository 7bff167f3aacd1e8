/*
 * Groups the procedure orders of one visit into a single model. It holds the sale order group, the
 * procedure bill, delivery and pickup data, and bill and procedure status each as a numeric id
 * plus a name. It also holds diagnosis text and names, and lists of order views, materials,
 * verifications and refunds. VO, V and R type the view, verification and refund lists, while
 * orderList names ProcedureOrderEntity directly. Every field is public with a plain getter and
 * setter. Although the class extends BaseObservable, no getter is @Bindable and no setter calls
 * notifyPropertyChanged, so changes made here are not pushed to bound views.
 */
package com.module.entities;

import androidx.databinding.BaseObservable;

import com.module.entities.special_service.SpecialServiceOperate;
import com.module.entities.special_service.SpecialServiceRefund;
import com.module.entities.visit.Reason;

import java.util.List;

/**
 * VO must extend ProcedureOrderViewEntity and types both procedureOrderVOList and materialList. V
 * types verificationList and R types refundList.
 */
public class ProcedureOrderGroupList<VO extends ProcedureOrderViewEntity, V extends SpecialServiceOperate, R extends SpecialServiceRefund>
        extends BaseObservable {
    public Visit                  visit;
    public ProcedureSaleOrderGroup saleOrderGroup;//流转后的单据
    /**
     * Typed with ProcedureOrderEntity itself rather than a class parameter, so its element type
     * does not follow VO.
     */
    public List<ProcedureOrderEntity>              orderList;//多张医嘱
    public PatientBill            procedureBill;//支付费用
    public String                 XID;
    public Delivery delivery;
    /**
     * Numeric bill status kept alongside billStatusName. Each has its own setter, so nothing here
     * keeps the two in step.
     */
    public int                    billStatusId;
    /**
     * Holds VO items of the same type as materialList. The two lists are stored in separate fields
     * and set by separate setters.
     */
    public List<VO>               procedureOrderVOList;
    /**
     * Numeric procedure status, paired with procedureStatusName and set independently of it.
     */
    public int                    procedureStatus;
    public String                 procedureStatusName;
    /**
     * Diagnoses are held twice, as one string here and as diagnosisNameList. Each setter changes
     * only its own field.
     */
    public String                 diagnosisList;
    public Reason visitReason;
    public String                 outgoingOrganizationName;
    public String                 paidDateTime;// 支付时间
    public boolean submitted;
    public boolean                payable;
    public String                 billStatusName;
    /**
     * Stored as a double and set directly. This class does not sum it from the order views or the
     * bill.
     */
    public double                 totalAmount;
    public List<VO>materialList;
    public List<String>           diagnosisNameList;
    public List<V> verificationList;
    public List<R> refundList;
    public String pickupCode;
    
     /**
      * Returns 0 when never set, because int fields default to 0.
      */
     public int getBillStatusId() {
        return billStatusId;
    }
    
    public List<ProcedureOrderEntity> getOrderList() {
        return orderList;
    }
    
    public boolean isPayable() {
        return payable;
    }
    
    public String getOutgoingOrganizationName() {
        return outgoingOrganizationName;
    }
    
    public List<String> getDiagnosisNameList() {
        return diagnosisNameList;
    }
    
    public Delivery getDelivery() {
        return delivery;
    }
    
    public String getPaidDateTime() {
        return paidDateTime;
    }
    
    public ProcedureSaleOrderGroup getSaleOrderGroup() {
        return saleOrderGroup;
    }
    
    public Reason getVisitReason() {
        return visitReason;
    }
    
    public List<VO> getMaterialList() {
        return materialList;
    }
    
    public double getTotalAmount() {
        return totalAmount;
    }
    
    public int getProcedureStatus() {
        return procedureStatus;
    }
    
    public String getDiagnosisList() {
        return diagnosisList;
    }
    
    public String getProcedureStatusName() {
        return procedureStatusName;
    }
    
    public boolean isSubmitted() {
        return submitted;
    }
    
    public List<VO> getProcedureOrderVOList() {
        return procedureOrderVOList;
    }
    
    public String getBillStatusName() {
        return billStatusName;
    }
    
    public PatientBill getProcedureBill() {
        return procedureBill;
    }
    
    public Visit getVisit() {
        return visit;
    }
    
    public String getXID() {
        return XID;
    }
    
    public List<V> getVerificationList() {
        return verificationList;
    }
    
    public List<R> getRefundList() {
        return refundList;
    }
    
    public String getPickupCode() {
        return pickupCode;
    }
    
    /**
     * Stores the list reference as given. Like every setter in this class, it sends no change
     * notification.
     */
    public void setRefundList(List<R> refundList) {
        this.refundList = refundList;
    }
    
    public void setPickupCode(String pickupCode) {
        this.pickupCode = pickupCode;
    }
    
    public void setMaterialList(List<VO> materialList) {
        this.materialList = materialList;
    }
    
    public void setVerificationList(List<V> verificationList) {
        this.verificationList = verificationList;
    }
    
    public void setDiagnosisNameList(List<String> diagnosisNameList) {
        this.diagnosisNameList = diagnosisNameList;
    }
    
    public void setOrderList(List<ProcedureOrderEntity> orderList) {
        this.orderList = orderList;
    }
    
    public void setSaleOrderGroup(ProcedureSaleOrderGroup saleOrderGroup) {
        this.saleOrderGroup = saleOrderGroup;
    }
    
    public void setBillStatusId(int billStatusId) {
        this.billStatusId = billStatusId;
    }
    
    public void setPaidDateTime(String paidDateTime) {
        this.paidDateTime = paidDateTime;
    }
    
    public void setPayable(boolean payable) {
        this.payable = payable;
    }
    
    public void setOutgoingOrganizationName(String outgoingOrganizationName) {
        this.outgoingOrganizationName = outgoingOrganizationName;
    }
    
    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }
    
    public void setBillStatusName(String billStatusName) {
        this.billStatusName = billStatusName;
    }
    
    public void setDelivery(Delivery delivery) {
        this.delivery = delivery;
    }
    
    public void setDiagnosisList(String diagnosisList) {
        this.diagnosisList = diagnosisList;
    }
    
    public void setVisitReason(Reason visitReason) {
        this.visitReason = visitReason;
    }
    
    public void setProcedureStatusName(String procedureStatusName) {
        this.procedureStatusName = procedureStatusName;
    }
    
    public void setProcedureOrderVOList(List<VO> procedureOrderVOList) {
        this.procedureOrderVOList = procedureOrderVOList;
    }
    
    public void setProcedureStatus(int procedureStatus) {
        this.procedureStatus = procedureStatus;
    }
    
    public void setXID(String XID) {
        this.XID = XID;
    }
    
    public void setProcedureBill(PatientBill procedureBill) {
        this.procedureBill = procedureBill;
    }
    
    public void setSubmitted(boolean submitted) {
        this.submitted = submitted;
    }
    
    public void setVisit(Visit visit) {
        this.visit = visit;
    }
    
    /**
     * Prints nested objects and lists through their own toString. paidDateTime and billStatusName
     * are not included.
     */
    @Override
    public String toString() {
        return "ProcedureOrderGroupList{" +
                "visit=" + visit +
                ", saleOrderGroup=" + saleOrderGroup +
                ", orderList=" + orderList +
                ", procedureBill=" + procedureBill +
                ", XID='" + XID + '\'' +
                ", delivery=" + delivery +
                ", billStatusId=" + billStatusId +
                ", procedureOrderVOList=" + procedureOrderVOList +
                ", procedureStatus=" + procedureStatus +
                ", procedureStatusName='" + procedureStatusName + '\'' +
                ", diagnosisList='" + diagnosisList + '\'' +
                ", visitReason=" + visitReason +
                ", outgoingOrganizationName='" + outgoingOrganizationName + '\'' +
                ", submitted=" + submitted +
                ", payable=" + payable +
                ", totalAmount=" + totalAmount +
                ", materialList=" + materialList +
                ", diagnosisNameList=" + diagnosisNameList +
                ", pickupCode='" + pickupCode + '\'' +
                ", verificationList=" + verificationList +
                ", refundList=" + refundList +
                '}';
    }
}
