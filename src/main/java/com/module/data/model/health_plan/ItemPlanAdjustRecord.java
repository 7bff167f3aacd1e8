/*
 * One entry in a plan's adjustment history, holding a display update time, the plan type id and
 * name, a version id and the updating user's name. Every view type uses the same layout and binds
 * it as record.
 */
package com.module.data.model.health_plan;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.entities.BR;

public class ItemPlanAdjustRecord implements BindingItem {
    /**
     * Already a display string; no formatting happens here.
     */
    private String displayUpdateTime;
    private String healthManagementPlanTypeId;
    private String healthManagementPlanTypeName;
    private String healthManagementPlanVersionId;
    private String updateUserName;

    public String getDisplayUpdateTime() {
        return displayUpdateTime;
    }

    public String getHealthManagementPlanTypeId() {
        return healthManagementPlanTypeId;
    }

    public String getHealthManagementPlanTypeName() {
        return healthManagementPlanTypeName;
    }

    public String getHealthManagementPlanVersionId() {
        return healthManagementPlanVersionId;
    }

    public String getUpdateUserName() {
        return updateUserName;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_plan_adjust_record;
    }

    @Override
    public int getDataId(int type) {
        // Same variable for every type, so type 0 and type 5 both give BR.record.
        return BR.record;
    }
}
