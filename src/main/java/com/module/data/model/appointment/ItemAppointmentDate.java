/*
 * Pairs a date string with a selection flag whose changes reach bound views, and always binds to
 * the same date row layout.
 */
package com.module.data.model.appointment;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;

import colorbinding.BindingItem;

import com.module.entities.BR;

/**
 * A schedule date of the appointment pages' date strip, shown as a row of item_appointment_date.
 */
public class ItemAppointmentDate extends BaseObservable implements BindingItem {
    private String date;
    private boolean selected;

    public String getDate() {
        return date;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // Without this notification the @Bindable isSelected would not be re-read, and the row
        // would keep its old selected look.
        notifyPropertyChanged(BR.selected);
    }

    @Override
    public int getDataId(int viewType) {
        return BR.appointmentDate;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_appointment_date;
    }
}
