package com.module.entities.order;

import androidx.databinding.BaseObservable;

import com.module.entities.BaseProcedure;
import com.module.entities.base.Information;
import com.module.entities.base.StringValue;

public class SpecialServiceOrderEntity extends BaseObservable {
    private BaseProcedure baseProcedure;
    private int durationCount;
    private StringValue durationUnitXID;
    private Object endTimestamp;
    private Object startTimestamp;

    public BaseProcedure getBaseProcedure() {
        return baseProcedure;
    }

    public int getDurationCount() {
        return durationCount;
    }

    public StringValue getDurationUnitXID() {
        return durationUnitXID;
    }

    public Object getEndTimestamp() {
        return endTimestamp;
    }

    public Object getStartTimestamp() {
        return startTimestamp;
    }
}
