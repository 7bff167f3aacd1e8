/*
 * Abstract binding for a follow-up management base plan row, holding the
 * ItemFollowupManagementBasePlan variable that the implementing class sets through setPlan and
 * getPlan returns.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.followup.management.ItemFollowupManagementBasePlan;

public abstract class ItemFollowupManagementBasePlanBinding extends ViewDataBinding {

    public ItemFollowupManagementBasePlan mPlan;

    public ItemFollowupManagementBasePlanBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public ItemFollowupManagementBasePlan getPlan() {
        return mPlan;
    }
}
