/*
 * Receives the frequency picked in the selection dialog and passes it to
 * MedicationOrderEditFragment.selectField with type 4.
 */
package com.aldenex.medical.provider.prescription;

import com.module.common.ui.dialog.SelectionDialog;
import com.module.data.model.ItemMedicationFieldsSection;

/**
 * Applies the picked frequency (field type 4).
 */
public class FrequencyCallback implements SelectionDialog.Callback<ItemMedicationFieldsSection> {

    public final MedicationOrderEditFragment fragment;

    public FrequencyCallback(MedicationOrderEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(ItemMedicationFieldsSection item) {
        // The type number tells selectField which field the item fills; the sibling callbacks use
        // 1, 2 and 6.
        MedicationOrderEditFragment.selectField(fragment, 4, item);
    }
}
