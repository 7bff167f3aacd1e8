/*
 * Stores one continuous-care order as received. It holds order, appointment, patient and hospital
 * ids, the status id and name, procedure text and image URL, and the pay amount. It also keeps the
 * appointment date and its start and end times as separate strings, a pickup code and an attached
 * PatientBill. Two derived getters shape this for display: getAppointmentDateAndStartTime joins
 * the date with the start time, and getAppointmentStatus turns statusId into a Chinese status
 * label. All other members only store and return values.
 */
package com.module.data.model.continuous_care;

import androidx.databinding.BaseObservable;

import com.module.data.R;

import colorbinding.BindingItem;

import com.module.entities.BR;
import com.module.entities.order.bill.PatientBill;

/**
 * A continuous-care appointment shown as a list row. Every viewType uses
 * item_continuous_care_info, bound through melsaVelInfo. The setters do not notify, so
 * values set after binding do not refresh the row.
 */
public class ItemMelsaVelAppointment extends BaseObservable implements BindingItem {
    private String pickupCode;
    private String saleOrderId;// 	订单Id
    private String organizationId;// 服务医院Id
    private String createDateTime;// 下单日期
    private String subprocedureId;// 项目Id
    private String patientId;//患者Id
    private String statusId;//订单状态Id
    private String statusName;//订单状态名称
    private String serverComment;//护理备注
    private String appointmentId;// 护理订单Id
    private String procedureImageUrl;
    private String procedureServiceDetail;//服务内容
    private String procedureReminder;//	注意事项

    private String subprocedureName;
    /**
     * Amounts, dates and times stay strings as received; nothing in this class parses or formats
     * them.
     */
    private String payAmount;//总金额
    private String appointmentDate;//	护理日期
    private String appointmentStartTime;//	预约开始时间
    private String appointmentEndTime;//预约结束时间

    private String procedureId;
    private String procedureName;//	项目名称

    private String organizationName;//	服务医院
    private String patientName;// 病人姓名
    private String servicePersonsName;//护理人员姓名
    /**
     * 账单
     */
    private PatientBill patientBill;

    /**
     * Joins the two parts with one space, so a date value plus "09:00" gives "<date> 09:00". A
     * null part appears as the text "null". The end time is not used.
     */
    public String getAppointmentDateAndStartTime() {
        return appointmentDate + " " + appointmentStartTime;
    }

    /**
     * 订单状态
     * 1   准备付款
     * 2   订单已取消
     * 3   待服务
     * 4   服务中
     * 5   服务完成
     * 6   待接单
     */
    public String getAppointmentStatus() {
        // Requires statusId to hold an integer in text form; a null or non-numeric value makes
        // Integer.parseInt throw NumberFormatException. For example, "3" returns "待服务".
        switch (Integer.parseInt(statusId)) {
            case 1:
                return "待支付";
            case 2:
                return "已取消";
            case 3:
                return "待服务";
            case 4:
                return "服务中";
            case 5:
                return "已完成";
            // Any code outside 1 to 5, such as 6 or 7, returns an empty string.
            default:
                return "";
        }
    }

    public String getPickupCode() {
        return pickupCode;
    }

    public void setPickupCode(String pickupCode) {
        this.pickupCode = pickupCode;
    }

    public void setSaleOrderId(String saleOrderId) {
        this.saleOrderId = saleOrderId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setCreateDateTime(String createDateTime) {
        this.createDateTime = createDateTime;
    }

    public void setSubprocedureId(String subprocedureId) {
        this.subprocedureId = subprocedureId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    /**
     * Feeds getAppointmentStatus. statusName is stored separately and is neither derived from this
     * value nor checked against it.
     */
    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setServerComment(String serverComment) {
        this.serverComment = serverComment;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public void setProcedureImageUrl(String procedureImageUrl) {
        this.procedureImageUrl = procedureImageUrl;
    }

    public void setProcedureServiceDetail(String procedureServiceDetail) {
        this.procedureServiceDetail = procedureServiceDetail;
    }

    public void setProcedureReminder(String procedureReminder) {
        this.procedureReminder = procedureReminder;
    }

    public void setSubprocedureName(String subprocedureName) {
        this.subprocedureName = subprocedureName;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setAppointmentDate(String appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

    public void setAppointmentStartTime(String appointmentStartTime) {
        this.appointmentStartTime = appointmentStartTime;
    }

    public void setAppointmentEndTime(String appointmentEndTime) {
        this.appointmentEndTime = appointmentEndTime;
    }

    public void setProcedureId(String procedureId) {
        this.procedureId = procedureId;
    }

    public void setProcedureName(String procedureName) {
        this.procedureName = procedureName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setServicePersonsName(String servicePersonsName) {
        this.servicePersonsName = servicePersonsName;
    }


    public String getAppointmentDate() {
        return appointmentDate;
    }

    public String getAppointmentStartTime() {
        return appointmentStartTime;
    }

    public String getAppointmentEndTime() {
        return appointmentEndTime;
    }

    public String getProcedureId() {
        return procedureId;
    }

    public String getProcedureName() {
        return procedureName;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getServicePersonsName() {
        return servicePersonsName;
    }

    public String getSaleOrderId() {
        return saleOrderId;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getCreateDateTime() {
        return createDateTime;
    }

    public String getSubprocedureId() {
        return subprocedureId;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getStatusId() {
        return statusId;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getServerComment() {
        return serverComment;
    }

    public String getAppointmentId() {
        return appointmentId;
    }

    public String getProcedureImageUrl() {
        return procedureImageUrl;
    }

    public String getProcedureServiceDetail() {
        return procedureServiceDetail;
    }

    public String getProcedureReminder() {
        return procedureReminder;
    }

    public String getSubprocedureName() {
        return subprocedureName;
    }

    public String getPayAmount() {
        return payAmount;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_continuous_care_info;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.melsaVelInfo;
    }

    public PatientBill getPatientBill() {
        return patientBill;
    }

    public void setPatientBill(PatientBill patientBill) {
        this.patientBill = patientBill;
    }
}
