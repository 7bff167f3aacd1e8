/*
 * Holds one examination record for list display and exposes part of it to data binding. Most
 * fields have plain getters and setters that raise no change notification, so changing them after
 * binding does not refresh bound views. Only the visit type id and the physicalType flag derived
 * from it are observable.
 */
package com.module.data.model.guide;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.module.entities.BR;

import com.module.data.R;

import colorbinding.BindingItem;

public class ItemGuideExaminationRecord extends BaseObservable implements BindingItem {

    public static final int TYPE_RECORD_LIST = 1;

    private String departmentName;
    private String logDateTime;
    private String patientAge;
    private String patientGenderName;
    private String patientName;
    private String procedureOrderGroupName;
    private String scheduleDateTime;
    private String visitId;
    private String visitTypeId;

    /**
     * Derived from visitTypeId and true only for the exact id "14". TextUtils.equals also accepts
     * a null id and returns false for it.
     */
    @Bindable
    public boolean isPhysicalType() {
        return TextUtils.equals(getVisitTypeId(), "14");
    }

    public void setVisitTypeId(String visitTypeId) {
        this.visitTypeId = visitTypeId;
        notifyPropertyChanged(BR.visitTypeId);
        // physicalType has no field of its own, so this second notification is what refreshes
        // views bound to isPhysicalType when the type id changes.
        notifyPropertyChanged(BR.physicalType);
    }

    /**
     * Binds under the record variable for every type, while getLayoutId below maps only
     * TYPE_RECORD_LIST and returns 0 for any other type.
     */
    @Override
    public int getDataId(int type) {
        return BR.record;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    @Override
    public int getLayoutId(int type) {
        if (type == TYPE_RECORD_LIST) {
            return R.layout.item_guide_examination_record;
        }
        return 0;
    }

    public String getLogDateTime() {
        return logDateTime;
    }

    public String getPatientAge() {
        return patientAge;
    }

    public String getPatientGenderName() {
        return patientGenderName;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getProcedureOrderGroupName() {
        return procedureOrderGroupName;
    }

    public String getScheduleDateTime() {
        return scheduleDateTime;
    }

    public String getVisitId() {
        return visitId;
    }

    @Bindable
    public String getVisitTypeId() {
        return visitTypeId;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setLogDateTime(String logDateTime) {
        this.logDateTime = logDateTime;
    }

    public void setPatientAge(String patientAge) {
        this.patientAge = patientAge;
    }

    public void setPatientGenderName(String patientGenderName) {
        this.patientGenderName = patientGenderName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setProcedureOrderGroupName(String procedureOrderGroupName) {
        this.procedureOrderGroupName = procedureOrderGroupName;
    }

    public void setScheduleDateTime(String scheduleDateTime) {
        this.scheduleDateTime = scheduleDateTime;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }
}
