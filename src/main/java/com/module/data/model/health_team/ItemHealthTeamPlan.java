/*
 * Extends HealthTeamPlan with two embedded lists: care team members and plan services. It
 * implements BindingItem but returns 0 as both binding id and layout for any view type. The lists
 * are plain references, null until their setters are called.
 */
package com.module.data.model.health_team;

import com.module.data.model.care_team.ItemCareTeamPlanService;
import com.module.data.model.care_team.ItemCareTeamProvider;
import com.module.entities.health_team.HealthTeamPlan;

import colorbinding.BindingItem;

import java.util.List;

/**
 * A single plan entity of health team.
 */
public class ItemHealthTeamPlan extends HealthTeamPlan implements BindingItem {

    /** List of embedded members of health team. */
    private List<ItemCareTeamProvider> careTeamMemberJavaList;
    /** List of embedded plan service of health team. */
    private List<ItemCareTeamPlanService> planItemVoList;

    /**
     * Returns the stored list reference as-is, or null if setCareTeamMemberJavaList was never
     * called.
     */
    public List<ItemCareTeamProvider> getCareTeamMemberJavaList() {
        return careTeamMemberJavaList;
    }

    /**
     * Gives 0 for every view type.
     */
    @Override
    public int getDataId(int viewType) {
        return 0;
    }

    /**
     * Gives 0 for every view type, like getDataId.
     */
    @Override
    public int getLayoutId(int viewType) {
        return 0;
    }

    public List<ItemCareTeamPlanService> getPlanItemVoList() {
        return planItemVoList;
    }

    public void setCareTeamMemberJavaList(List<ItemCareTeamProvider> careTeamMemberJavaList) {
        this.careTeamMemberJavaList = careTeamMemberJavaList;
    }

    public void setPlanItemVoList(List<ItemCareTeamPlanService> planItemVoList) {
        this.planItemVoList = planItemVoList;
    }
}
