/*
 * Describes one procedure order item with ids for the order group, base procedure, type, visit and
 * provider. It also holds the instruction text, the nested order of type O, a site list of T and
 * the group price. The rest are the status id and name, the fulfilling department id and name, and
 * a bill item id. Fields are public and each has a plain getter and setter, with no checks or
 * derived values. O must extend ProcedureOrderEntity, and ProcedureOrderGroupList uses this class
 * as the bound for its VO lists.
 */
package com.module.entities;

import java.util.List;

/**
 * 手术单项医嘱实体
 */
public class ProcedureOrderViewEntity<T, O extends ProcedureOrderEntity> extends BaseResponseDataEntity {
    // 检查医嘱ID
    public String procedureOrderGroupXID;
    /**
     * Like the other ids, the base procedure and type ids are strings that stay null until set.
     */
    public String baseProcedureXID;
    public String typeXID;
    // 就诊ID
    public String visitXID;
    // 订单服务商 ID
    public String orderProviderXID;
    // 医嘱备注
    public String instruction;
    // 手术医嘱单项
    public O order;
    // 手术部位列表
    public List<T> siteList;
    // 医嘱价格
    public double procedureOrderGroupPrice;
    /**
     * Numeric status with its display name in procedureStatusName. The two are set separately, the
     * same split ProcedureOrderGroupList uses for its own status.
     */
    public int procedureStatus;
    public String procedureStatusName;
    public String fulfillmentDepartmentId;
    public String fulfillmentDepartmentName;
    /**
     * Has a getter and setter but is left out of toString.
     */
    public String billItemId;

    public String getProcedureOrderGroupXID() {
        return procedureOrderGroupXID;
    }

    public void setProcedureOrderGroupXID(String procedureOrderGroupXID) {
        this.procedureOrderGroupXID = procedureOrderGroupXID;
    }

    public String getVisitXID() {
        return visitXID;
    }

    public void setVisitXID(String visitXID) {
        this.visitXID = visitXID;
    }

    public String getOrderProviderXID() {
        return orderProviderXID;
    }

    public void setOrderProviderXID(String orderProviderXID) {
        this.orderProviderXID = orderProviderXID;
    }

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public O getOrder() {
        return order;
    }

    public void setOrder(O order) {
        this.order = order;
    }

    public List<T> getSiteList() {
        return siteList;
    }

    public void setSiteList(List<T> siteList) {
        this.siteList = siteList;
    }

    /**
     * Returns 0.0 when never set, because the double field defaults to zero.
     */
    public double getProcedureOrderGroupPrice() {
        return procedureOrderGroupPrice;
    }

    public void setProcedureOrderGroupPrice(double procedureOrderGroupPrice) {
        this.procedureOrderGroupPrice = procedureOrderGroupPrice;
    }

    public int getProcedureStatus() {
        return procedureStatus;
    }

    public void setProcedureStatus(int procedureStatus) {
        this.procedureStatus = procedureStatus;
    }

    public String getProcedureStatusName() {
        return procedureStatusName;
    }

    public void setProcedureStatusName(String procedureStatusName) {
        this.procedureStatusName = procedureStatusName;
    }

    public String getFulfillmentDepartmentId() {
        return fulfillmentDepartmentId;
    }

    public void setFulfillmentDepartmentId(String fulfillmentDepartmentId) {
        this.fulfillmentDepartmentId = fulfillmentDepartmentId;
    }

    public String getFulfillmentDepartmentName() {
        return fulfillmentDepartmentName;
    }

    public void setFulfillmentDepartmentName(String fulfillmentDepartmentName) {
        this.fulfillmentDepartmentName = fulfillmentDepartmentName;
    }

    public String getTypeXID() {
        return typeXID;
    }

    public void setTypeXID(String typeXID) {
        this.typeXID = typeXID;
    }

    public String getBaseProcedureXID() {
        return baseProcedureXID;
    }

    public void setBaseProcedureXID(String baseProcedureXID) {
        this.baseProcedureXID = baseProcedureXID;
    }

    public String getBillItemId() {
        return billItemId;
    }

    public void setBillItemId(String billItemId) {
        this.billItemId = billItemId;
    }

    /**
     * Lists every field except billItemId, using the toString of order and siteList for those
     * parts.
     */
    @Override
    public String toString() {
        return "ProcedureOrderViewEntity{" +
                "procedureOrderGroupXID='" + procedureOrderGroupXID + '\'' +
                ", baseProcedureXID='" + baseProcedureXID + '\'' +
                ", typeXID='" + typeXID + '\'' +
                ", visitXID='" + visitXID + '\'' +
                ", orderProviderXID='" + orderProviderXID + '\'' +
                ", instruction='" + instruction + '\'' +
                ", order=" + order +
                ", siteList=" + siteList +
                ", procedureOrderGroupPrice=" + procedureOrderGroupPrice +
                ", procedureStatus=" + procedureStatus +
                ", procedureStatusName='" + procedureStatusName + '\'' +
                ", fulfillmentDepartmentId='" + fulfillmentDepartmentId + '\'' +
                ", fulfillmentDepartmentName='" + fulfillmentDepartmentName + '\'' +
                '}';
    }
}
