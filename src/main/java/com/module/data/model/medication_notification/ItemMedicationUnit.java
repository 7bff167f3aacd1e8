/*
 * Adds a selectable flag to a medication unit entity for a single list layout. Changing the
 * selection notifies bound views through BR.selected. The flag is held in this class's own field.
 */
package com.module.data.model.medication_notification;

import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.entities.medication_notification.MedicationUnit;

import colorbinding.SelectableBindingItem;

import com.module.entities.BR;

public class ItemMedicationUnit extends MedicationUnit implements SelectableBindingItem {
    private boolean selected;

    @Override
    @Bindable
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        // The value is assigned before notifying, so views that re-read the property get the new
        // state.
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    @Override
    public int getDataId(int itemType) {
        return BR.itemMedicationUnit;
    }

    @Override
    public int getLayoutId(int itemType) {
        return R.layout.item_medication_unit;
    }
}
