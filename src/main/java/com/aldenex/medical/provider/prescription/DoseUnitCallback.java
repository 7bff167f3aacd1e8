/*
 * Receives the unit picked in the dose-unit selection dialog and passes it to
 * MedicationOrderEditFragment.selectField with type 2.
 */
package com.aldenex.medical.provider.prescription;

import com.module.common.ui.dialog.SelectionDialog;
import com.module.data.model.ItemMedicationFieldsSection;

/**
 * Applies the picked dose unit (field type 2).
 */
public class DoseUnitCallback implements SelectionDialog.Callback<ItemMedicationFieldsSection> {

    public final MedicationOrderEditFragment fragment;

    public DoseUnitCallback(MedicationOrderEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(ItemMedicationFieldsSection item) {
        // The type number tells selectField which field the item fills; the sibling callbacks use
        // 1, 4 and 6.
        MedicationOrderEditFragment.selectField(fragment, 2, item);
    }
}
