/*
 * Holds four string fields for a physical-exam team entry and exposes them to a single row layout
 * through data binding. Fields are set by plain setters that send no change notification, so a
 * bound view shows new values only after it is rebound. toString lists all four fields by name.
 */
package com.module.data.model.physical_exam;

import colorbinding.BindingItem;

import androidx.databinding.BaseObservable;

import com.module.data.R;

import com.module.entities.BR;

@Deprecated
public class ItemPhysicalExamTeam extends BaseObservable implements BindingItem {

    /**
     * The only type that getLayoutId maps to a layout, so it is the value to pass when building
     * the list.
     */
    public static final int TYPE_TEAM_LIST = 1;

    private String physicalExamAppointmentId;
    private String patientOrganizationName;
    private String purchaseDateTime;
    private String physicalExamOrderGroupId;

    @Override
    public String toString() {
        return "ItemPhysicalExamTeam{" +
                "physicalExamAppointmentId='" + physicalExamAppointmentId + '\'' +
                ", patientOrganizationName='" + patientOrganizationName + '\'' +
                ", purchaseDateTime='" + purchaseDateTime + '\'' +
                ", physicalExamOrderGroupId='" + physicalExamOrderGroupId + '\'' +
                '}';
    }

    @Override
    public int getDataId(int type) {
        // The same binding variable id is returned whatever type is passed.
        return BR.team;
    }

    @Override
    public int getLayoutId(int type) {
        // Any other type returns 0 rather than a layout resource.
        switch (type) {
            case TYPE_TEAM_LIST:
                return R.layout.item_physical_exam_team;
            default:
                return 0;
        }
    }

    public String getPatientOrganizationName() {
        return patientOrganizationName;
    }

    public String getPhysicalExamAppointmentId() {
        return physicalExamAppointmentId;
    }

    public String getPhysicalExamOrderGroupId() {
        return physicalExamOrderGroupId;
    }

    public String getPurchaseDateTime() {
        return purchaseDateTime;
    }

    public void setPatientOrganizationName(String patientOrganizationName) {
        this.patientOrganizationName = patientOrganizationName;
    }

    public void setPhysicalExamAppointmentId(String physicalExamAppointmentId) {
        this.physicalExamAppointmentId = physicalExamAppointmentId;
    }

    public void setPhysicalExamOrderGroupId(String physicalExamOrderGroupId) {
        this.physicalExamOrderGroupId = physicalExamOrderGroupId;
    }

    public void setPurchaseDateTime(String purchaseDateTime) {
        this.purchaseDateTime = purchaseDateTime;
    }
}
