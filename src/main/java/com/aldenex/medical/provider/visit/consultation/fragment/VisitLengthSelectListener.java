package com.aldenex.medical.provider.visit.consultation.fragment;

import android.app.Dialog;

import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.module.data.model.ItemRecyclerSelector;

import colorbinding.SelectableBindingItem;

/**
 * Takes the picked visit length: it is kept for the request (its XID) and shown by its name.
 */
public class VisitLengthSelectListener implements BottomRecyclerSelectorDialog.ItemSelectListener {

    public final CreateConsultationFragment fragment;

    public VisitLengthSelectListener(CreateConsultationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(Dialog dialog, SelectableBindingItem item) {
        fragment.selectedSelector = (ItemRecyclerSelector) item;
        fragment.binding.setTimeLength(fragment.selectedSelector.getName());
        dialog.dismiss();
    }
}
