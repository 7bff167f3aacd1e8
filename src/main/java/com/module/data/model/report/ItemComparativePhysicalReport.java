/*
 * Represents one physical exam report row in the comparison list, bound through Android data
 * binding. Only the default-checked flag is observable; the other string fields have plain setters
 * that send no change notification, so they should be filled before the row is bound. The adapter
 * asks getDataId and getLayoutId for the binding variable and the layout to use for a given item
 * type.
 */
package com.module.data.model.report;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;

import colorbinding.BindingItem;

import com.module.entities.BR;

/**
 * 对比报告，体检报告
 */
public class ItemComparativePhysicalReport extends BaseObservable implements BindingItem {

    /**
     * The only item type that getLayoutId maps to a layout.
     */
    public static final int TYPE_PHYSICAL_COMPARATIVE_REPORT = 1;

    /**
     * 是否为默认选中报告
     */
    private boolean defChecked;

    /**
     * The setters of these fields send no change notification, so a value changed after binding is
     * not shown until the row is bound again.
     */
    private String reportTime;
    private String organizationId;
    private String patientName;
    private String systemVendorId;
    private String reportDate;
    private String organizationName;
    private String procedureOrderGroupResultId;
    private String procedureName;

    @Bindable
    public boolean isDefChecked() {
        return defChecked;
    }

    /**
     * Notifies BR.defChecked so the checked state in the layout follows this value.
     */
    public void setDefChecked(boolean defChecked) {
        this.defChecked = defChecked;
        notifyPropertyChanged(BR.defChecked);
    }

    public String getReportTime() {
        return reportTime;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getSystemVendorId() {
        return systemVendorId;
    }

    public String getReportDate() {
        return reportDate;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getProcedureOrderGroupResultId() {
        return procedureOrderGroupResultId;
    }

    public String getProcedureName() {
        return procedureName;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setSystemVendorId(String systemVendorId) {
        this.systemVendorId = systemVendorId;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setProcedureOrderGroupResultId(String procedureOrderGroupResultId) {
        this.procedureOrderGroupResultId = procedureOrderGroupResultId;
    }

    public void setProcedureName(String procedureName) {
        this.procedureName = procedureName;
    }

    /**
     * Every item type binds this object under the same variable, BR.item.
     */
    @Override
    public int getDataId(int itemType) {
        return BR.item;
    }

    @Override
    public int getLayoutId(int itemType) {
        // Any item type other than 1 gets 0, which is not a valid layout resource id.
        switch (itemType) {
            case TYPE_PHYSICAL_COMPARATIVE_REPORT:
                return R.layout.item_physical_comparative_report;
            default:
                return 0;
        }
    }
}
