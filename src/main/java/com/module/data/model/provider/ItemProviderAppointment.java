package com.module.data.model.provider;

import com.module.data.R;
import com.module.entities.appointment.AppointmentInfo;

import colorbinding.BindingItem;

import com.module.entities.BR;

/**
 * Appointment row bound as BR.appointment. The view type is ignored and one layout is
 * always used.
 */
public class ItemProviderAppointment extends AppointmentInfo implements BindingItem {

    public static final int TO_BE_SEEN = 4;

    public static final int VISITED = 5;

    public static final int ALL = 3;

    @Override
    public int getDataId(int mType) {
        return BR.appointment;
    }

    @Override
    public int getLayoutId(int mType) {
        return R.layout.item_provider_chinese_appointment;
    }
}
