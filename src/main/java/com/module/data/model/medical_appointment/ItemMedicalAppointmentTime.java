package com.module.data.model.medical_appointment;

import common.bindings.adapter.BaseItem;
import common.bindings.variables.BR2;

import com.module.data.R;
import com.module.entities.DaySchedule;

/**
 * Adapts a DaySchedule into a list item; every view type binds through BR2.item to the same
 * layout.
 */
public class ItemMedicalAppointmentTime extends DaySchedule implements BaseItem {

    @Override
    public int getDataId(int viewType) {
        return BR2.item;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_medical_appointment_time;
    }

}
