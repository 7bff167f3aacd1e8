/*
 * Holds a list of ItemPkgPhysicalActivityProgress items and two week-completion flags, for the
 * current and the last week, that both read false when not filled.
 */
package com.module.entities.health_plan;

import com.module.data.model.health_plan.ItemPkgPhysicalActivityProgress;

import java.util.List;

public class PhysicalActivityPlanProgress<T> {
    /**
     * Null, not empty, when not filled, so callers must check before iterating.
     */
    private List<ItemPkgPhysicalActivityProgress> physicalActivityPlanProgressList;
    private boolean isCurrentWeekCompleted;
    private boolean isLastWeekCompleted;

    public List<ItemPkgPhysicalActivityProgress> getPhysicalActivityPlanProgressList() {
        return physicalActivityPlanProgressList;
    }

    public boolean isCurrentWeekCompleted() {
        return isCurrentWeekCompleted;
    }

    public boolean isLastWeekCompleted() {
        return isLastWeekCompleted;
    }
}
