/*
 * Builds the query for free schedule slots of a procedure appointment. The constructor copies the
 * procedure's order, type, name, subtype and site from an ItemProcedureAppointment. Organization,
 * date range and fulfillment department are not part of that copy and must be set through setters
 * afterwards. Five getters turn a null string into an empty one, while the other getters and
 * toString show the raw values.
 */
package com.module.data.http.request;

import com.module.data.model.medical_appointment.ItemProcedureAppointment;

public class AvailableScheduleListRequest {

    // 医嘱类型
    private String procedureTypeId;

    // 检查、检验
    private String procedureOrderId;
    /**
     * Filled from the bean in the constructor, together with procedureTypeName.
     */
    private String procedureName;
    private String procedureTypeName;

    // 检验项目
    private String procedureSubtypeName;

    // 检查
    private String site;

    /**
     * These four fields stay null after construction until a setter fills them.
     */
    private String organizationId;
    private String startDate;
    private String endDate;
    private String fulfillmentDepartmentId;

    public AvailableScheduleListRequest(ItemProcedureAppointment bean) {
        // A null bean leaves every field null and gives a request with no procedure data, and no
        // exception is thrown.
        if (bean == null) return;

        // 医嘱
        setProcedureOrderId(bean.getProcedureOrderId());
        setProcedureTypeId(bean.getProcedureTypeId());

        // 检查、检验
        setProcedureName(bean.getProcedureName());
        setProcedureTypeName(bean.getProcedureTypeName());

        // 检验项目
        setProcedureSubtypeName(bean.getProcedureSubtypeName());

        // 检查
        setSite(bean.getSite());
    }

    @Override
    public String toString() {
        // Reads the fields directly rather than through the getters, so an unset site prints as
        // site='null' even though getSite() returns an empty string.
        return "AvailableScheduleListRequest{" +
                "procedureTypeId='" + procedureTypeId + '\'' +
                ", procedureOrderId='" + procedureOrderId + '\'' +
                ", procedureName='" + procedureName + '\'' +
                ", procedureTypeName='" + procedureTypeName + '\'' +
                ", procedureSubtypeName='" + procedureSubtypeName + '\'' +
                ", site='" + site + '\'' +
                ", organizationId='" + organizationId + '\'' +
                ", startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", fulfillmentDepartmentId='" + fulfillmentDepartmentId + '\'' +
                '}';
    }

    public String getEndDate() {
        return endDate;
    }

    public String getFulfillmentDepartmentId() {
        return fulfillmentDepartmentId;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getProcedureName() {
        // Null becomes an empty string here, as it does in getProcedureOrderId,
        // getProcedureSubtypeName, getProcedureTypeName and getSite.
        return procedureName == null ? "" : procedureName;
    }

    public String getProcedureOrderId() {
        return procedureOrderId == null ? "" : procedureOrderId;
    }

    public String getProcedureSubtypeName() {
        return procedureSubtypeName == null ? "" : procedureSubtypeName;
    }

    public String getProcedureTypeId() {
        // Unlike its neighbours, this getter returns null when the bean gave no type id, and so do
        // the date, organization and department getters.
        return procedureTypeId;
    }

    public String getProcedureTypeName() {
        return procedureTypeName == null ? "" : procedureTypeName;
    }

    public String getSite() {
        return site == null ? "" : site;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFulfillmentDepartmentId(String fulfillmentDepartmentId) {
        this.fulfillmentDepartmentId = fulfillmentDepartmentId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setProcedureName(String procedureName) {
        this.procedureName = procedureName;
    }

    public void setProcedureOrderId(String procedureOrderId) {
        this.procedureOrderId = procedureOrderId;
    }

    public void setProcedureSubtypeName(String procedureSubtypeName) {
        this.procedureSubtypeName = procedureSubtypeName;
    }

    public void setProcedureTypeId(String procedureTypeId) {
        this.procedureTypeId = procedureTypeId;
    }

    public void setProcedureTypeName(String procedureTypeName) {
        this.procedureTypeName = procedureTypeName;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
