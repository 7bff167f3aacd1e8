/*
 * Turns a patient external visit into a selectable bound row with a single layout. It also maps
 * the numeric visit type to a localized label.
 */
package com.module.data.model;

import android.content.Context;

import androidx.databinding.Bindable;

import colorbinding.SelectableBindingItem;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.followup.report.PatientExternalVisit;

public class ItemPatientExternalVisit extends PatientExternalVisit implements SelectableBindingItem {
    public boolean selected;

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_patient_external_visit;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.externalVisit;
    }

    @Override
    @Bindable
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        // Notifying BR.selected makes bindings refresh after the flag changes; assigning the
        // public field alone would not.
        notifyPropertyChanged(BR.selected);
    }

    public String getVisitType(Context context) {
        // The type id is compared as a string: 3, 4 and 5 map to outpatient, hospitalization and
        // emergency labels. Any other value yields an empty string.
        switch (String.valueOf(getVisitTypeId())) {
            case "3":
                return context.getString(R.string.outpatient_department);
            case "4":
                return context.getString(R.string.hospitalization);
            case "5":
                return context.getString(R.string.emergency);
        }
        return "";
    }
}
