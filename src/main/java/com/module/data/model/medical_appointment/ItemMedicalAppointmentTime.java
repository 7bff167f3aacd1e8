package com.module.data.model.medical_appointment;

import colorbinding.BindingItem;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.provider.DaySchedule;

/**
 * Adapts a DaySchedule into a list item; every view type binds through BR.item to the same
 * layout.
 */
public class ItemMedicalAppointmentTime extends DaySchedule implements BindingItem {

    @Override
    public int getDataId(int viewType) {
        return BR.item;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_medical_appointment_time;
    }

}
