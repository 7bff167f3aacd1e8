/*
 * Pairs a current plan record with a latest one; both are read-only here and null until set from
 * outside the class.
 */
package com.module.data.model.health_plan;

import com.module.data.model.health_record.HealthPlanRecord;

public class PlanAdjustRecordDetail {
    private HealthPlanRecord currentPlan;
    private HealthPlanRecord latestPlan;

    public HealthPlanRecord getCurrentPlan() {
        return currentPlan;
    }

    public HealthPlanRecord getLatestPlan() {
        return latestPlan;
    }
}
