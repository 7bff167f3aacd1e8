/*
 * Extends a medication entity with two bindable display values, a quantity string and a unit name,
 * so list rows can show them and refresh when they change. The item type picks an add-row or
 * delete-row layout. Both fields are transient, so Java serialization leaves them out.
 */
package com.module.data.model.medication_notification;

import androidx.databinding.Bindable;

import com.module.entities.BR;
import colorbinding.BindingItem;

import com.module.data.R;
import com.module.entities.medication_notification.MedicationNotificationMedication;

public class ItemMedicationNotificationMedication extends MedicationNotificationMedication implements BindingItem {
    public static final int MANIFEST_ADD = 1;
    public static final int MANIFEST_DELETE = 2;

    private transient String numStr;
    private transient String unitName;

    @Bindable
    public String getNumStr() {
        return numStr;
    }

    /**
     * Notifying BR.numStr after the assignment makes bound views re-read the new value.
     */
    public void setNumStr(String numStr) {
        this.numStr = numStr;
        notifyPropertyChanged(BR.numStr);
    }

    @Bindable
    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
        notifyPropertyChanged(BR.unitName);
    }

    @Override
    public int getDataId(int itemType) {
        return BR.itemMedication;
    }

    @Override
    public int getLayoutId(int itemType) {
        // MANIFEST_ADD and MANIFEST_DELETE each map to their own layout, and any other type
        // returns 0.
        if (itemType == MANIFEST_ADD)
            return R.layout.item_medication_notification_medication_add;

        if (itemType == MANIFEST_DELETE)
            return R.layout.item_medication_notification_medication_delete;

        return 0;
    }
}
