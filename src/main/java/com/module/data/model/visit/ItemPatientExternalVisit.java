/*
 * Adds an observable selection flag to a patient external visit record so it can be shown and
 * picked in a list bound to item_patient_external_visit. setSelected notifies BR.selected so that
 * isSelected is re-read by the bound view.
 */
package com.module.data.model.visit;

import android.content.Context;

import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.entities.followup.report.PatientExternalVisit;

import colorbinding.SelectableBindingItem;

import com.module.entities.BR;

/**
 * 功能描述: FUR关联信息
 */
public class ItemPatientExternalVisit extends PatientExternalVisit implements SelectableBindingItem {

    private boolean selected;

    public String getVisitType(Context context) {
        // The numeric visit type id is turned into a string and matched against "3", "4" and "5".
        // Any other id yields an empty string, never null.
        String type = String.valueOf(getVisitTypeId());
        switch (type) {
            case "3":// 门诊
                return context.getString(R.string.outpatient_department);
            case "4":// 住院
                return context.getString(R.string.hospitalization);
            case "5":// 急诊
                return context.getString(R.string.emergency);
            default:
                return "";
        }
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    @Override
    public int getDataId(int type) {
        return BR.itemPatientExternalVisit;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_patient_external_visit;
    }

    @Bindable
    @Override
    public boolean isSelected() {
        return selected;
    }
}
