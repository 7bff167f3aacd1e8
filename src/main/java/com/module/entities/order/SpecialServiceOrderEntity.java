/*
 * A bindable special-service order line: its base procedure, a duration given as a count plus a
 * unit id, and start and end timestamps as strings. Duration and timestamps are stored side by
 * side, and nothing here derives one from the other. All are read-only.
 */
package com.module.entities.order;

import androidx.databinding.BaseObservable;

import com.module.entities.BaseProcedure;
import com.module.entities.base.Information;
import com.module.entities.base.StringValue;

public class SpecialServiceOrderEntity extends BaseObservable {
    private BaseProcedure baseProcedure;
    private int durationCount;
    private StringValue durationUnitXID;
    private String endTimestamp;
    private String startTimestamp;

    public BaseProcedure getBaseProcedure() {
        return baseProcedure;
    }

    public int getDurationCount() {
        return durationCount;
    }

    public StringValue getDurationUnitXID() {
        return durationUnitXID;
    }

    public String getEndTimestamp() {
        return endTimestamp;
    }

    public String getStartTimestamp() {
        return startTimestamp;
    }
}
