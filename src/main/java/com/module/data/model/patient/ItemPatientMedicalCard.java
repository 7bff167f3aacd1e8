/*
 * Adds a selected flag to a PatientMedicalCard so a list can render and toggle selection. The flag
 * starts false, and each setSelected call notifies the bound row.
 */
package com.module.data.model.patient;

import colorbinding.SelectableBindingItem;

import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.entities.patient.PatientMedicalCard;

import com.module.entities.BR;

public class ItemPatientMedicalCard extends PatientMedicalCard implements SelectableBindingItem {

    private boolean selected;

    @Override
    public int getDataId(int type) {
        return BR.medicalCard;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_patient_medical_card;
    }

    /**
     * Bindable, so any layout expression using selected refreshes when setSelected notifies.
     */
    @Override
    @Bindable
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }
}
