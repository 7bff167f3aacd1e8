/*
 * Extends PatientCareTeamPlan with display data for plan rows: member names already joined into
 * one string, the organization and primary provider names, the member count, a payable flag and
 * the bill status that refund() tests.
 */
package com.module.data.model.care_team;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.entities.BR;
import com.module.entities.care_team.PatientCareTeamPlan;

public class ItemPatientCareTeamPlan extends PatientCareTeamPlan implements BindingItem {
    private String displayedPatientCareTeamMemberNames;
    private String organizationName;
    /**
     * Separate count, not derived from the joined names string.
     */
    private int patientCareTeamMemberCount;
    private String primaryProviderName;
    private boolean isBillPayable;
    /**
     * Defaults to 0 when absent, so refund() is false until a status of 10 is set; 10 gives true
     * and 9 gives false.
     */
    private int billStatusId;

    public String getDisplayedPatientCareTeamMemberNames() {
        return displayedPatientCareTeamMemberNames;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public int getPatientCareTeamMemberCount() {
        return patientCareTeamMemberCount;
    }

    public String getPrimaryProviderName() {
        return primaryProviderName;
    }

    public boolean isBillPayable() {
        return isBillPayable;
    }

    @Override
    public int getLayoutId(int type) {
        // 3: a patient's care-team plans (PatientCareTeamListFragment); else the team's signed patients
        return type == 3 ? R.layout.item_patient_care_team_list : R.layout.item_my_care_team_sign_patient_list;
    }

    @Override
    public int getDataId(int type) {
        return BR.plan;
    }

    /** Bill status 10 is refunded, as for other service orders. */
    public boolean refund() {
        return 10 == billStatusId;
    }
}
