/*
 * Holds one organization's report settings for a data-bound list row, with string fields that a
 * serializer or the setters fill. The enable flags are kept as raw strings, and
 * isPhysicalReportConsultation turns one of them into a boolean. The class extends BaseObservable,
 * but no setter calls notifyPropertyChanged, so a bound view picks up a changed value only when it
 * is bound again.
 */
package com.module.data.model.physical_exam;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.module.data.R;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemPhysicalExamReportOrganization extends BaseObservable implements BindingItem {

    private String organizationName;
    private String organizationXID;
    private String consultationDepartment;
    /**
     * Holds a string flag rather than a boolean. Only the exact lowercase text "true" counts as
     * enabled.
     */
    private String isPhysicalExamReportConsultationEnabled;
    private String isPhysicalExamReportViewEnabled;
    private String consultationDepartmentXID;
    private String consultationDepartmentSpecialtyXID;

    /**
     * TextUtils.equals is null-safe, so a null flag gives false. "TRUE" or "True" also give false
     * because the comparison is case-sensitive.
     */
    public boolean isPhysicalReportConsultation() {
        return TextUtils.equals(isPhysicalExamReportConsultationEnabled, "true");
    }

    @Override
    public String toString() {
        // consultationDepartmentSpecialtyXID is left out of this text, so log output does not show
        // it.
        return "PhysicalExamReportOrganization{" +
                "organizationXID='" + organizationXID + '\'' +
                ", consultationDepartment='" + consultationDepartment + '\'' +
                ", organizationName='" + organizationName + '\'' +
                ", isPhysicalExamReportConsultationEnabled=" + isPhysicalExamReportConsultationEnabled +
                ", isPhysicalExamReportViewEnabled=" + isPhysicalExamReportViewEnabled +
                ", consultationDepartmentXID=" + consultationDepartmentXID +
                '}';
    }

    public String getConsultationDepartment() {
        return consultationDepartment;
    }

    /**
     * Turns a null value into "" so that callers can use the result without a null check. The
     * other getters return null unchanged.
     */
    public String getConsultationDepartmentSpecialtyXID() {
        return consultationDepartmentSpecialtyXID == null ? "" : consultationDepartmentSpecialtyXID;
    }

    public String getConsultationDepartmentXID() {
        return consultationDepartmentXID;
    }

    @Override
    public int getDataId(int viewType) {
        // The layout must declare a variable named by BR.organization.
        return BR.organization;
    }

    /**
     * Returns the raw string. Use isPhysicalReportConsultation when a boolean is needed.
     */
    public String getIsPhysicalExamReportConsultationEnabled() {
        return isPhysicalExamReportConsultationEnabled;
    }

    public String getIsPhysicalExamReportViewEnabled() {
        return isPhysicalExamReportViewEnabled;
    }

    /**
     * Every viewType maps to the same organization row layout.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_physical_exam_report_organization;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getOrganizationXID() {
        return organizationXID;
    }

    public void setConsultationDepartment(String consultationDepartment) {
        this.consultationDepartment = consultationDepartment;
    }

    public void setConsultationDepartmentSpecialtyXID(String consultationDepartmentSpecialtyXID) {
        this.consultationDepartmentSpecialtyXID = consultationDepartmentSpecialtyXID;
    }

    public void setConsultationDepartmentXID(String consultationDepartmentXID) {
        this.consultationDepartmentXID = consultationDepartmentXID;
    }

    public void setIsPhysicalExamReportConsultationEnabled(String isPhysicalExamReportConsultationEnabled) {
        this.isPhysicalExamReportConsultationEnabled = isPhysicalExamReportConsultationEnabled;
    }

    public void setIsPhysicalExamReportViewEnabled(String isPhysicalExamReportViewEnabled) {
        this.isPhysicalExamReportViewEnabled = isPhysicalExamReportViewEnabled;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setOrganizationXID(String organizationXID) {
        this.organizationXID = organizationXID;
    }
}
