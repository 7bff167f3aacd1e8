/*
 * Models one continuous-care order row, bound under BR.careOrderItem into a single layout.
 * Timestamps arrive as strings made of a date and a time separated by one space. The helper
 * getters cut them down to a display range such as '<date> 08:30-10:00' by splitting on the space
 * and then on colons. A string of any other shape yields an empty piece rather than an exception.
 * None of the properties are observable, so views see new values only when they are rebound.
 */
package com.module.data.model.continuous_care;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.module.data.R;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemMelsaVelOrder extends BaseObservable implements BindingItem {
    /**
     * Used with String.split, which takes a regex; a single space matches literally, and a value
     * with two spaces in a row splits into more than two parts and fails the length checks.
     */
    private static final String SPACE = " ";
    private static final int LENGTH_TWO = 2;
    /**
     * Expected part counts: date and time after splitting on the space, and hours, minutes and
     * seconds after splitting the time on ':'.
     */
    private static final int LENGTH_THREE = 3;

    private String appointmentEndDateTime;

    private String appointmentId;
    private String appointmentStartDateTime;

    private String createDateTime;

    private boolean firstSaleOrder;
    private String patientAddressText;

    private String patientId;

    private String patientName;

    private boolean primaryProvider;

    private String procedureId;
    private String procedureImageUrl;
    private String serviceEndDateTime;
    private String statusId;
    private String statusName;

    private String subprocedureId;
    private String subprocedureName;

    /**
     * 获取结束上门时间
     */
    public String getAppointmentEndDateTimeWithoutMillion() {
        if (TextUtils.isEmpty(getAppointmentEndTime())) {
            return "";
        }

        // Takes the HH:mm:ss part and keeps only hours and minutes, with a leading dash, so a time
        // of 10:00:00 yields '-10:00' for appending after the start text.
        String[] strings = getAppointmentEndTime().split(":");
        if (strings.length == LENGTH_THREE) {
            return "-" + strings[0] + ":" + strings[1];
        }

        return "";
    }

    /**
     * 获取结束上门时间
     */
    public String getAppointmentEndTime() {
        // Because of the space check, a value with no time part returns an empty string; with
        // exactly one space the second part is returned as is, for example 10:00:00.
        if (!TextUtils.isEmpty(appointmentEndDateTime) && appointmentEndDateTime.contains(SPACE)) {
            String[] strings = appointmentEndDateTime.split(SPACE);
            if (strings.length == LENGTH_TWO) {
                return strings[1];
            }

        }
        return "";
    }

    /**
     * 获取开始和结束上门时间至（分钟）
     */
    public String getAppointmentStartDateTime() {
        // This getter shadows the raw appointmentStartDateTime field, which has a setter but no
        // plain getter. It joins start and end: start '<date> 08:30:00' and end '<date> 10:00:00'
        // give '<date> 08:30-10:00'. If either part is malformed, that part is simply empty.
        return getAppointmentStartDateTimeWithoutMillion() + getAppointmentEndDateTimeWithoutMillion();
    }

    /**
     * 获取开始上门时间至分钟
     */
    public String getAppointmentStartDateTimeWithoutMillion() {
        if (TextUtils.isEmpty(appointmentStartDateTime)) {
            return "";
        }

        // Unlike the end-time path, this does not check for a space first; a value without one
        // splits into a single part and also returns an empty string.
        String[] strings = appointmentStartDateTime.split(SPACE);
        if (strings.length == LENGTH_TWO) {
            String[] string2 = strings[1].split(":");
            if (string2.length == LENGTH_THREE) {
                return strings[0] + SPACE + string2[0] + ":" + string2[1];
            }

        }
        return "";
    }

    /**
     * 当前状态为已完成
     * 且有服务结束时间
     *
     * @return true 显示
     */
    public boolean showServiceEndDateTime() {
        // Both conditions must hold: the end time must be non-empty, and statusName must exactly
        // equal the completed label, compared null-safely by TextUtils.equals.
        return !TextUtils.isEmpty(serviceEndDateTime) && TextUtils.equals(statusName, "已完成");
    }

    public String getAppointmentEndDateTime() {
        return appointmentEndDateTime;
    }

    public String getAppointmentId() {
        return appointmentId;
    }

    public String getCreateDateTime() {
        return createDateTime;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.careOrderItem;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_continuous_care_doctor;
    }

    public String getPatientAddressText() {
        return patientAddressText;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getProcedureId() {
        return procedureId;
    }

    public String getProcedureImageUrl() {
        return procedureImageUrl;
    }

    public String getServiceEndDateTime() {
        return serviceEndDateTime;
    }

    public String getStatusId() {
        return statusId;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getSubprocedureId() {
        return subprocedureId;
    }

    public String getSubprocedureName() {
        return subprocedureName;
    }

    public boolean isFirstSaleOrder() {
        return firstSaleOrder;
    }

    public boolean isPrimaryProvider() {
        return primaryProvider;
    }

    public void setAppointmentEndDateTime(String appointmentEndDateTime) {
        this.appointmentEndDateTime = appointmentEndDateTime;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public void setAppointmentStartDateTime(String appointmentStartDateTime) {
        this.appointmentStartDateTime = appointmentStartDateTime;
    }

    public void setCreateDateTime(String createDateTime) {
        this.createDateTime = createDateTime;
    }

    public void setFirstSaleOrder(boolean firstSaleOrder) {
        this.firstSaleOrder = firstSaleOrder;
    }

    public void setPatientAddressText(String patientAddressText) {
        this.patientAddressText = patientAddressText;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPrimaryProvider(boolean primaryProvider) {
        this.primaryProvider = primaryProvider;
    }

    public void setProcedureId(String procedureId) {
        this.procedureId = procedureId;
    }

    public void setProcedureImageUrl(String procedureImageUrl) {
        this.procedureImageUrl = procedureImageUrl;
    }

    public void setServiceEndDateTime(String serviceEndDateTime) {
        this.serviceEndDateTime = serviceEndDateTime;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setSubprocedureId(String subprocedureId) {
        this.subprocedureId = subprocedureId;
    }

    public void setSubprocedureName(String subprocedureName) {
        this.subprocedureName = subprocedureName;
    }
}
