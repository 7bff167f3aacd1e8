/*
 * Holds an observable row for one procedure appointment, bound under BR.appointment into
 * item_procedure_appointment only for layout type 1. The stored statusId drives isCanAppointment
 * and isHasAppointment, and setStatusId notifies all three. procedureTypeId drives
 * isProcedureImage and isProcedureLab, and its setter notifies those three. getOperateTitle and
 * getStatusColor read the status passed in, not the stored statusId. Most other setters send no
 * notification, so those values must be set before binding to show up.
 */
package com.module.data.model.medical_appointment;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.data.common.UI;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemProcedureAppointment extends BaseObservable implements BindingItem {

    /**
     * This is the only layout type getLayoutId maps to a layout; any other type gives 0.
     */
    public static final int TYPE_PROCEDURE_APPOINTMENT_LIST = 1;

    private String appointmentAddress;
    private String appointmentComment;  //预约的备注
    private String appointmentDate;  //预约的日期
    private String appointmentDateTimePeriod;
    private String appointmentId;
    private String appointmentRoom;  //预约的房间
    private String appointmentTime;  //预约的时间
    private double billAmount;
    private String billId;
    private String createDateTime;
    private String diagnosisName;
    private String fulfillmentDepartmentId;
    private String initialDiagnosisName;
    private String orderingDepartmentName;
    private String orderingProviderName;
    private String organizationUnitName;
    private String patientFullName;
    private String patientId;
    private String patientIdTypeId;
    private String procedureName;
    private String procedureOrderId;
    private String procedureSubtypeName;
    private String procedureTypeId;
    private String procedureTypeName;
    private String site;
    private String siteCode;
    private int statusId;
    private String statusName;

    /**
     * These flags have no change notification. isSchedulable gates the order and reschedule labels
     * in getOperateTitle.
     */
    private boolean isPayable;
    private boolean isSchedulable;

    public boolean isPayable() {
        return isPayable;
    }

    public void setPayable(boolean payable) {
        isPayable = payable;
    }

    public boolean isSchedulable() {
        return isSchedulable;
    }

    public void setSchedulable(boolean schedulable) {
        isSchedulable = schedulable;
    }

    /**
     * Returns true for status ids 3 to 6, which MedicalAppointmentStatusId names as waiting for
     * appointment, booked, expired and cancelled. Ids 0, 1, 2, 7 and 8 return false.
     */
    @Bindable
    public boolean isCanAppointment() {
        //可预约：待预约、已预约、已过期、取消
        if (getStatusId() == 3 || getStatusId() == 4 || getStatusId() == 5 || getStatusId() == 6) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for 4 (booked) and 5 (expired), a subset of isCanAppointment.
     */
    @Bindable
    public boolean isHasAppointment() {
        //已预约、已过期
        if (getStatusId() == 4 || getStatusId() == 5) {
            return true;
        }
        return false;
    }

    /**
     * Status 2 always gives the pay label. 3 or 6 gives the order label and 4 or 5 the reschedule
     * label, but only when schedulable. Every other case returns null, so callers must handle
     * null.
     */
    public String getOperateTitle(Context context, int status) {
        if (status == MedicalAppointmentStatusId.WAIT_TO_PAY) {
            return context.getString(R.string.pay);//待支付
        } else if (status == MedicalAppointmentStatusId.WAIT_FOR_APPOINTMENT || status == MedicalAppointmentStatusId.APPOINTMENT_CANCEL) {//待预约 取消
            if (isSchedulable()) {
                return context.getString(R.string.medical_appointment_item_order);//预约
            }
        } else if (status == MedicalAppointmentStatusId.APPOINTMENT || status == MedicalAppointmentStatusId.APPOINTMENT_EXPIRED) {//已预约 已过期
            if (isSchedulable()) {
                return context.getString(R.string.procedure_appointment_update);//重新预约
            }
        }
        return null;
    }

    /**
     * Checks image (type "3") before lab (type "4"); any other type id, including null, gives "".
     */
    public String getDisplayProcedureTypePrefix(Context context) {
        if (isProcedureImage()) {
            return context.getString(R.string.item_medical_appointment_examination_key);
        } else if (isProcedureLab()) {
            return context.getString(R.string.item_medical_appointment_inspection_key);
        }
        return "";
    }

    /**
     * Statuses 2 and 3 use the red resource and 4 uses UI.pendingState's color; every other status
     * gets gray.
     */
    public int getStatusColor(Context context, int status) {
        if (status == MedicalAppointmentStatusId.WAIT_TO_PAY || status == MedicalAppointmentStatusId.WAIT_FOR_APPOINTMENT) {
            return context.getColor(R.color.std_red_E31818);
        } else if (status == MedicalAppointmentStatusId.APPOINTMENT) {
            return UI.pendingState.getColor();
        }
        return context.getColor(R.color.std_text_color_gray_66);
    }

    /**
     * Joins warning and aisle with a newline only when both are present, and returns null when
     * both are empty. For example, ("A","B") gives "A\nB", ("","B") gives "B" and ("A",null) gives
     * "A". No fields are read.
     */
    public String getWarning(String warning, String aisle) {
        if (TextUtils.isEmpty(warning) && TextUtils.isEmpty(aisle)) {
            return null;
        } else {
            // Starting from "" when warning is empty leaves the builder empty, so the check below
            // adds no leading newline.
            StringBuilder sb = new StringBuilder(TextUtils.isEmpty(warning) ? "" : warning);
            if (!TextUtils.isEmpty(aisle)) {
                if (!TextUtils.isEmpty(sb)) {
                    sb.append("\n");
                }
                sb.append(aisle);
            }
            return sb.toString();
        }
    }

    public String getAppointmentAddress() {
        return appointmentAddress;
    }

    @Bindable
    public String getAppointmentComment() {
        return appointmentComment;
    }

    public String getAppointmentDate() {
        return appointmentDate;
    }

    public String getAppointmentDateTimePeriod() {
        return appointmentDateTimePeriod;
    }

    public String getAppointmentId() {
        return appointmentId;
    }

    public String getAppointmentRoom() {
        return appointmentRoom;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    /**
     * The amount is stored as a double, as received.
     */
    public double getBillAmount() {
        return billAmount;
    }

    public String getBillId() {
        return billId;
    }

    public String getCreateDateTime() {
        return createDateTime;
    }

    public String getDiagnosisName() {
        return diagnosisName;
    }

    public String getFulfillmentDepartmentId() {
        return fulfillmentDepartmentId;
    }

    public String getInitialDiagnosisName() {
        return initialDiagnosisName;
    }

    public String getOrderingDepartmentName() {
        return orderingDepartmentName;
    }

    public String getOrderingProviderName() {
        return orderingProviderName;
    }

    public String getOrganizationUnitName() {
        return organizationUnitName;
    }

    public String getPatientFullName() {
        return patientFullName;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientIdTypeId() {
        return patientIdTypeId;
    }

    public String getProcedureName() {
        return procedureName;
    }

    public String getProcedureOrderId() {
        return procedureOrderId;
    }

    public String getProcedureSubtypeName() {
        return procedureSubtypeName;
    }

    /**
     * Bindable because the layout reads it directly and the two derived type flags depend on it.
     */
    @Bindable
    public String getProcedureTypeId() {
        return procedureTypeId;
    }

    public String getProcedureTypeName() {
        return procedureTypeName;
    }

    public String getSite() {
        return site;
    }

    public String getSiteCode() {
        return siteCode;
    }

    /**
     * All status-derived flags in this class read this getter.
     */
    @Bindable
    public int getStatusId() {
        return statusId;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setAppointmentAddress(String appointmentAddress) {
        this.appointmentAddress = appointmentAddress;
    }

    public void setAppointmentComment(String appointmentComment) {
        this.appointmentComment = appointmentComment;
        // This is one of the few setters here that notifies, so a bound comment field refreshes
        // after edits.
        notifyPropertyChanged(BR.appointmentComment);
    }

    public void setAppointmentDate(String appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

    public void setAppointmentDateTimePeriod(String appointmentDateTimePeriod) {
        this.appointmentDateTimePeriod = appointmentDateTimePeriod;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public void setAppointmentRoom(String appointmentRoom) {
        this.appointmentRoom = appointmentRoom;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public void setBillAmount(double billAmount) {
        this.billAmount = billAmount;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public void setCreateDateTime(String createDateTime) {
        this.createDateTime = createDateTime;
    }

    public void setDiagnosisName(String diagnosisName) {
        this.diagnosisName = diagnosisName;
    }

    public void setFulfillmentDepartmentId(String fulfillmentDepartmentId) {
        this.fulfillmentDepartmentId = fulfillmentDepartmentId;
    }

    public void setInitialDiagnosisName(String initialDiagnosisName) {
        this.initialDiagnosisName = initialDiagnosisName;
    }

    public void setOrderingDepartmentName(String orderingDepartmentName) {
        this.orderingDepartmentName = orderingDepartmentName;
    }

    public void setOrderingProviderName(String orderingProviderName) {
        this.orderingProviderName = orderingProviderName;
    }

    public void setOrganizationUnitName(String organizationUnitName) {
        this.organizationUnitName = organizationUnitName;
    }

    public void setPatientFullName(String patientFullName) {
        this.patientFullName = patientFullName;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientIdTypeId(String patientIdTypeId) {
        this.patientIdTypeId = patientIdTypeId;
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
        // isProcedureImage and isProcedureLab are computed from this id and have no field, so they
        // must be notified here or bound views keep stale values.
        notifyPropertyChanged(BR.procedureTypeId);
        notifyPropertyChanged(BR.procedureImage);
        notifyPropertyChanged(BR.procedureLab);
    }

    public void setProcedureTypeName(String procedureTypeName) {
        this.procedureTypeName = procedureTypeName;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
        notifyPropertyChanged(BR.statusId);
        // hasAppointment and canAppointment are computed from statusId, so they are notified
        // alongside it.
        notifyPropertyChanged(BR.hasAppointment);
        notifyPropertyChanged(BR.canAppointment);
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    @Override
    public int getDataId(int layoutType) {
        return BR.appointment;
    }

    @Override
    public int getLayoutId(int layoutType) {
        if (layoutType == TYPE_PROCEDURE_APPOINTMENT_LIST) {
            return R.layout.item_procedure_appointment;
        }
        // Unknown layout types get 0 rather than a layout resource.
        return 0;
    }

    @Bindable
    public boolean isProcedureImage() {
        // TextUtils.equals handles null, so an unset type id simply yields false.
        return TextUtils.equals(getProcedureTypeId(), "3");
    }

    @Bindable
    public boolean isProcedureLab() {
        // Uses an exact string match on "4"; padded or numeric variants do not match.
        return TextUtils.equals(getProcedureTypeId(), "4");
    }
}
