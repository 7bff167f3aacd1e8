/*
 * Ties a plan patient entity to ItemFollowUpPlan as its plan type.
 */
package com.module.data.model.followup.plan;

import com.module.entities.FollowUpPlanPatient;

public class ItemFollowUpPlanPatient extends FollowUpPlanPatient<ItemFollowUpPlan> {
}
