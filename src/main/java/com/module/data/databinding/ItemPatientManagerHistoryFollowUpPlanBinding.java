/*
 * Defines the shape of a follow-up plan history row with two bindable variables: a FollowUpPlan
 * and an ItemFollowUpPlan. A subclass implements setFollowUpPlan and setPlan. Each getter returns
 * the last value stored, or null until set.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.followup.plan.ItemFollowUpPlan;
import com.module.entities.followup.plan.FollowUpPlan;

/**
 * Views and variables of item_patient_manager_history_follow_up_plan.xml that its callers use.
 */
public abstract class ItemPatientManagerHistoryFollowUpPlanBinding extends ViewDataBinding {
    @Bindable
    protected FollowUpPlan mFollowUpPlan;

    @Bindable
    protected ItemFollowUpPlan mPlan;

    public ItemPatientManagerHistoryFollowUpPlanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setFollowUpPlan(FollowUpPlan followUpPlan);

    public FollowUpPlan getFollowUpPlan() {
        return mFollowUpPlan;
    }

    public abstract void setPlan(ItemFollowUpPlan plan);

    public ItemFollowUpPlan getPlan() {
        return mPlan;
    }
}
