/*
 * Declares the view handles and the plan variable for an add-plan list row.
 * ItemCareTeamAddPlanBindingImpl fills the four views through the constructor and supplies
 * setPlan, which stores the plan and schedules a rebind.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.care_team.ItemCareTeamPlan;

/**
 * Views and variables of item_care_team_add_plan.xml that its callers use.
 */
public abstract class ItemCareTeamAddPlanBinding extends ViewDataBinding {
    public final LinearLayout healthTeamLayout;
    public final TextView removeButton;
    public final TextView serviceTeamTag;
    public final TextView actionButton;

    /**
     * Holds the last plan passed to setPlan. getPlan returns it unchanged, and it stays null until
     * set.
     */
    @Bindable
    protected ItemCareTeamPlan mPlan;

    public ItemCareTeamAddPlanBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout healthTeamLayout, TextView removeButton, TextView serviceTeamTag, TextView actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.healthTeamLayout = healthTeamLayout;
        this.removeButton = removeButton;
        this.serviceTeamTag = serviceTeamTag;
        this.actionButton = actionButton;
    }

    public abstract void setPlan(ItemCareTeamPlan plan);

    public ItemCareTeamPlan getPlan() {
        return mPlan;
    }
}
