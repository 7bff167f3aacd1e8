/*
 * A weekday chip for a bound list, holding a label and a selected flag. Only selection changes
 * notify bound views; setName does not fire a property change. Every item type uses one layout and
 * binds under BR.item.
 */
package com.module.data.model.medication_notification;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemMedicationNotificationWeekDay extends BaseObservable implements BindingItem {
    private String name;
    private boolean selected;

    public ItemMedicationNotificationWeekDay(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    /**
     * Notifying BR.selected lets the bound layout redraw its selected state right away.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    @Override
    public int getDataId(int itemType) {
        return BR.item;
    }

    @Override
    public int getLayoutId(int itemType) {
        return R.layout.item_medication_notification_week;
    }
}
