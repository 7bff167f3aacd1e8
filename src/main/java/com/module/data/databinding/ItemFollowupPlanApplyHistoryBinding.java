/*
 * Abstract base for the plan apply-history item binding: it holds the bound ItemFollowUpPlan in
 * mPlan, which the subclass sets and reads while binding, and passes its construction arguments up
 * unchanged.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.followup.plan.ItemFollowUpPlan;

public abstract class ItemFollowupPlanApplyHistoryBinding extends ViewDataBinding {
    // variables
        public ItemFollowUpPlan mPlan;

    // variable getters
        public ItemFollowUpPlan getPlan () {
            return mPlan;
        }


    public ItemFollowupPlanApplyHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}
