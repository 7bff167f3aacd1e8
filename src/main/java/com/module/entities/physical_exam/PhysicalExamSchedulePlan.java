/*
 * A bindable time slot in a physical exam schedule, with start and end each held as a StringValue;
 * both are read-only.
 */
package com.module.entities.physical_exam;

import androidx.databinding.BaseObservable;

import com.module.entities.base.StringValue;

public class PhysicalExamSchedulePlan extends BaseObservable {
    private StringValue startTime;
    private StringValue endTime;

    public StringValue getStartTime() {
        return startTime;
    }

    public StringValue getEndTime() {
        return endTime;
    }
}
