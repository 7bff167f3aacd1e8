/*
 * Exposes a visit section's two header texts, a header container and nine RecyclerViews, plus
 * three bindable variables: two visit records of one type and a title object. The lists are only
 * stored here; the binding pass leaves their contents to the caller. Subclasses implement the
 * setters, and each getter returns the last value stored, or null before the first set.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.data_platform.union_record.ItemUnionHealthRecord;

/**
 * Views and variables of item_union_health_record_visit_data.xml that its callers use.
 */
public abstract class ItemUnionHealthRecordVisitDataBinding extends ViewDataBinding {
    public final TextView tvOrganization;
    public final TextView tvSubDepartment;
    public final LinearLayout layoutHeader;
    public final RecyclerView rvDiagnosis;
    public final RecyclerView rvMedicationShort;
    public final RecyclerView rvMedicationLong;
    public final RecyclerView rvMedicalRecordHis;
    public final RecyclerView rvMedicalRecordOnline;
    public final RecyclerView rvImagingReport;
    public final RecyclerView rvLabReport;
    public final RecyclerView rvCloudImage;
    public final RecyclerView rvTelecardiology;

    /**
     * mItem and mRecord hold the same type. The binding shows mRecord when it is set and falls
     * back to mItem otherwise.
     */
    @Bindable
    protected ItemUnionHealthRecord mItem;

    @Bindable
    protected Object mVisitTitle;

    @Bindable
    protected ItemUnionHealthRecord mRecord;

    /**
     * The twelve views arrive in layout order, so argument position decides which field each lands
     * in. Swapping two RecyclerView arguments still compiles but attaches the wrong list to a
     * field.
     */
    public ItemUnionHealthRecordVisitDataBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvOrganization, TextView tvSubDepartment, LinearLayout layoutHeader, RecyclerView rvDiagnosis, RecyclerView rvMedicationShort, RecyclerView rvMedicationLong, RecyclerView rvMedicalRecordHis, RecyclerView rvMedicalRecordOnline, RecyclerView rvImagingReport, RecyclerView rvLabReport, RecyclerView rvCloudImage, RecyclerView rvTelecardiology) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOrganization = tvOrganization;
        this.tvSubDepartment = tvSubDepartment;
        this.layoutHeader = layoutHeader;
        this.rvDiagnosis = rvDiagnosis;
        this.rvMedicationShort = rvMedicationShort;
        this.rvMedicationLong = rvMedicationLong;
        this.rvMedicalRecordHis = rvMedicalRecordHis;
        this.rvMedicalRecordOnline = rvMedicalRecordOnline;
        this.rvImagingReport = rvImagingReport;
        this.rvLabReport = rvLabReport;
        this.rvCloudImage = rvCloudImage;
        this.rvTelecardiology = rvTelecardiology;
    }

    public abstract void setItem(ItemUnionHealthRecord item);

    public ItemUnionHealthRecord getItem() {
        return mItem;
    }

    public abstract void setVisitTitle(Object visitTitle);

    public Object getVisitTitle() {
        return mVisitTitle;
    }

    public abstract void setRecord(ItemUnionHealthRecord record);

    public ItemUnionHealthRecord getRecord() {
        return mRecord;
    }
}
