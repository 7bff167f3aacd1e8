/*
 * Shows the status-filter dropdown once the fragment's filter list arrives, then detaches itself
 * so later list updates open no popup. Picking an entry dismisses the popup and writes it to the
 * fragment's selected-status LiveData, which the fragment observes.
 */
package com.aldenex.medical.provider.medical_order.medication;

import android.widget.PopupWindow;

import androidx.lifecycle.Observer;

import com.module.common.ui.view.DownPopWindow;
import com.module.data.model.prescription.ItemPrescriptionFilter;

import java.util.List;

public class FilterListObserver implements Observer<List<ItemPrescriptionFilter>> {
    public final MyPrescriptionListFragment fragment;

    public FilterListObserver(MyPrescriptionListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The popup is dismissed before the new value is set, so observers of the selection run with
     * it already closed.
     */
    public final void applySelectedFilter(PopupWindow popupWindow, ItemPrescriptionFilter prescriptionFilter) {
        popupWindow.dismiss();
        fragment.getSelectedStatusFilter().setValue(prescriptionFilter);
    }

    @Override
    public void onChanged(List<ItemPrescriptionFilter> items) {
        showStatusFilterPopup(items);
    }

    public void showStatusFilterPopup(List<ItemPrescriptionFilter> items) {
        DownPopWindow.DownPopBuilder builder = new DownPopWindow.DownPopBuilder();
        builder.setItems(items).setSelectedItem(fragment.getSelectedStatusFilter().getValue(), true).setListener((popupWindow, item) -> applySelectedFilter(popupWindow, (ItemPrescriptionFilter) item)).build(MyPrescriptionListFragment.getHostContext(fragment)).showAsDropDown(MyPrescriptionListFragment.getHeaderBindingOf(fragment).llFilterAndSort);
        // It removes itself after showing the popup once, so the popup opens only for the first
        // emission after the click.
        MyPrescriptionListFragment.getPrescriptionFiltersOf(fragment).removeObserver(this);
    }
}
