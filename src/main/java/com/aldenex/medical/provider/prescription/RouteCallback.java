/*
 * Receives the route picked in the selection dialog and passes it to
 * MedicationOrderEditFragment.selectField with type 6.
 */
package com.aldenex.medical.provider.prescription;

import com.module.common.ui.dialog.SelectionDialog;
import com.module.data.model.ItemMedicationFieldsSection;

/**
 * Applies the picked route (field type 6).
 */
public class RouteCallback implements SelectionDialog.Callback<ItemMedicationFieldsSection> {

    public final MedicationOrderEditFragment fragment;

    public RouteCallback(MedicationOrderEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(ItemMedicationFieldsSection item) {
        // The type number tells selectField which field the item fills; the sibling callbacks use
        // 1, 2 and 4.
        MedicationOrderEditFragment.selectField(fragment, 6, item);
    }
}
