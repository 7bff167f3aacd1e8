/*
 * Pairs a care team provider with the services chosen for that member.
 */
package com.module.data.model.care_team;

import com.module.entities.care_team.CareTeamProvider;

public class MemberInfo {
    private CareTeamProvider providerCareTeamMember;
    /**
     * Only getters exist, so both fields stay null unless set from outside the class.
     */
    private String[] selectedServiceList;

    public CareTeamProvider getProviderCareTeamMember() {
        return providerCareTeamMember;
    }

    public String[] getSelectedServiceList() {
        return selectedServiceList;
    }
}
