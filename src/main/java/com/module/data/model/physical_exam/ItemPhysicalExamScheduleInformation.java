/*
 * Adds a selection flag to a schedule-information entity so it can be bound as a list row. It uses
 * the same layout id as ItemPhysicalExamTimeSlot but binds under BR.information.
 */
package com.module.data.model.physical_exam;

import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.physical_exam.PhysicalExamScheduleInformation;

import colorbinding.BindingItem;

public class ItemPhysicalExamScheduleInformation extends PhysicalExamScheduleInformation implements BindingItem {

    /**
     * setCheck sends no change notification, so a bound view shows a new value only after it is
     * bound again.
     */
    private boolean check;

    @Override
    public int getDataId(int viewType) {
        return BR.information;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_physical_exam_time_slot;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
