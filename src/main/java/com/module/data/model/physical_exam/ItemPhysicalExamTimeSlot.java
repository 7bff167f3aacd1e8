/*
 * Shows a physical-exam time slot as a selectable list row, formatted as a time range from its
 * schedule plan. getTime builds the label. setSelected and isSelected carry the selection state
 * that the selection handling reads and writes.
 */
package com.module.data.model.physical_exam;

import android.text.TextUtils;

import com.module.data.R;
import com.module.entities.physical_exam.PhysicalExamTimeSlot;

import colorbinding.SelectableBindingItem;

import com.module.entities.BR;

public class ItemPhysicalExamTimeSlot extends PhysicalExamTimeSlot implements SelectableBindingItem {
    private boolean selected;

    public String getTime() {
        // The result is "" when the plan or either of its times is missing.
        if (getPhysicalExamSchedulePlan() == null || getPhysicalExamSchedulePlan().getStartTime() == null || getPhysicalExamSchedulePlan().getEndTime() == null) {
            return "";
        }
        String startTime = getPhysicalExamSchedulePlan().getStartTime().getStringValue();
        String endTime = getPhysicalExamSchedulePlan().getEndTime().getStringValue();
        // When both strings have at least five characters, each is cut to HH:mm, so "14:00:00" and
        // "15:30:00" give "14:00-15:30". Otherwise both are joined unchanged.
        if (!TextUtils.isEmpty(startTime) && startTime.length() >= 5 && !TextUtils.isEmpty(endTime) && endTime.length() >= 5) {
            return startTime.substring(0, 5) + "-" + endTime.substring(0, 5);
        } else {
            return startTime + "-" + endTime;
        }
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        // Notifying BR.selected lets a bound view restyle the row at once, without rebinding.
        notifyPropertyChanged(BR.selected);
    }

    @Override
    public int getDataId(int viewType) {
        return BR.timeSlot;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_physical_exam_time_slot;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }
}
