/*
 * Extends CareTeam with the team's organization, type and subdepartment ids and a
 * health-management flag, and makes every team render with the provider care-team list row layout.
 */
package com.module.data.model.care_team;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.entities.BR;
import com.module.entities.care_team.CareTeam;

public class ItemCareTeam extends CareTeam implements BindingItem {
    private String careTeamOrganizationID;
    private String careTeamTypeId;
    private String subdepartmentId;
    /**
     * Primitive, so it reads false whenever the flag was never set.
     */
    private boolean isHealthManagementTeam;

    /** The team's id, which CareTeam holds as careTeamId. */
    public String getCareTeamID() {
        return getCareTeamId();
    }

    public String getCareTeamOrganizationID() {
        return careTeamOrganizationID;
    }

    public String getCareTeamTypeId() {
        return careTeamTypeId;
    }

    public String getSubdepartmentId() {
        return subdepartmentId;
    }

    public boolean isHealthManagementTeam() {
        return isHealthManagementTeam;
    }

    @Override
    public int getLayoutId(int type) {
        // The type argument is ignored, so every row gets the same layout.
        return R.layout.item_provider_my_care_team_list;
    }

    @Override
    public int getDataId(int type) {
        return BR.item;
    }
}
