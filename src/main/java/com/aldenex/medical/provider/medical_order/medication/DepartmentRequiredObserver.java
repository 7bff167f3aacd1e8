/*
 * One-shot observer of the fragment's diagnosis flag: it ignores null, opens the organization
 * pharmacy picker on true or the combined wheel picker on false, then removes itself.
 */
package com.aldenex.medical.provider.medical_order.medication;

import androidx.lifecycle.Observer;

class DepartmentRequiredObserver implements Observer<Boolean> {
    private final CreateHisPrescriptionFragment fragment;

    public DepartmentRequiredObserver(CreateHisPrescriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean optional) {
        if (optional == null) return;
        if (optional) {
            fragment.showPharmacyPicker();
        } else {
            fragment.showPharmacyWheelPicker();
        }
        fragment.viewModel.getDiagnosisFlag().removeObserver(this);
    }
}
