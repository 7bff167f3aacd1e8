/*
 * Stores the pharmacy list loaded for the visit in the prescription fragment and updates the shown
 * count, plus the name when only one exists. It then reloads the medication state, and any running
 * refresh stops at the end.
 */
package com.aldenex.medical.provider.prescription;

import com.module.entities.base.WheelPickerData;

import java.util.List;

import api.ApiCallback2;
import api.ApiResponse;

/**
 * Keeps the visit's pharmacies. A single pharmacy is chosen at once; then the orders and
 * favourites are reloaded for the chosen pharmacy.
 */
public class PharmacyListCallback implements ApiCallback2<List<WheelPickerData>> {

    public final CreatePrescriptionFragment fragment;

    public PharmacyListCallback(CreatePrescriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse<List<WheelPickerData>> response) {
        List<WheelPickerData> pharmacies = response.getData();
        fragment.pharmacies = pharmacies;
        // The picker is reset every time the list is replaced.
        fragment.pharmacyPicker = null;
        fragment.binding.setPharmacyCount(pharmacies == null ? 0 : pharmacies.size());
        // With zero or several pharmacies, pharmacyXid keeps its earlier value; a null list is
        // shown as a count of 0.
        if (pharmacies != null && pharmacies.size() == 1) {
            fragment.pharmacyXid = pharmacies.get(0).getXID();
            fragment.binding.setPharmacyName(pharmacies.get(0).getNameCN());
        }
        fragment.reloadMedicationState();
    }

    @Override
    public void onComplete() {
        if (fragment.refreshLayout.isRefreshing()) {
            fragment.refreshLayout.finishRefresh();
        }
    }
}
