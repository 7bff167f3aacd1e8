/*
 * Adds only the binding hooks to CareTeamService, so each service renders in the add-service row
 * of the plan creation screen whatever the type.
 */
package com.module.data.model.care_team;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.entities.BR;
import com.module.entities.care_team.CareTeamService;

public class ItemCareTeamService extends CareTeamService implements BindingItem {

    @Override
    public int getLayoutId(int type) {
        return R.layout.create_care_team_plan2_add_service_item;
    }

    @Override
    public int getDataId(int type) {
        return BR.service;
    }
}
