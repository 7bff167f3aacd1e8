/*
 * Extends a health management plan with a care team plan name and an in-service flag, and shows it
 * in the history plan layout bound as plan, whatever the view type.
 */
package com.module.data.model.health_center;

import colorbinding.BindingItem;
import com.module.entities.health_center.HealthManagementPlan;
import com.module.data.R;
import com.module.entities.BR;

public class ItemHealthManagementPlan extends HealthManagementPlan implements BindingItem {
    private String careTeamPlanName;
    private boolean isInService;

    public String getCareTeamPlanName() {
        return careTeamPlanName;
    }

    public boolean isInService() {
        return isInService;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_history_management_plan;
    }

    @Override
    public int getDataId(int type) {
        return BR.plan;
    }
}
