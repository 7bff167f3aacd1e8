/*
 * Receives the unit picked in the dispense-unit selection dialog and passes it to
 * MedicationOrderEditFragment.selectField with type 1.
 */
package com.aldenex.medical.provider.prescription;

import com.module.common.ui.dialog.SelectionDialog;
import com.module.data.model.ItemMedicationFieldsSection;

/**
 * Applies the picked dispense unit (field type 1).
 */
public class DispenseUnitCallback implements SelectionDialog.Callback<ItemMedicationFieldsSection> {

    public final MedicationOrderEditFragment fragment;

    public DispenseUnitCallback(MedicationOrderEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(ItemMedicationFieldsSection item) {
        // The type number tells selectField which field the item fills; the sibling callbacks use
        // 2, 4 and 6.
        MedicationOrderEditFragment.selectField(fragment, 1, item);
    }
}
