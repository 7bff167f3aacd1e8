/*
 * Declares the unit text view and the week-day variable of a medication notification row; the
 * subclass implements setDay to store into mDay, which getDay returns.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.medication_notification.ItemMedicationNotificationWeekDay;

/**
 * Views and variables of the layout that ItemMedicationNotificationWeekBindingImpl binds.
 */
public abstract class ItemMedicationNotificationWeekBinding extends ViewDataBinding {
    public final TextView unitView;

    @Bindable
    protected ItemMedicationNotificationWeekDay mDay;

    public ItemMedicationNotificationWeekBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView unitView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Kept as a public final field so callers can reach the view directly.
        this.unitView = unitView;
    }

    public abstract void setDay(ItemMedicationNotificationWeekDay day);

    public ItemMedicationNotificationWeekDay getDay() {
        return mDay;
    }
}
