/*
 * Abstract base for a task row binding that keeps the displayed task in a public field;
 * ItemFollowUpPlanApplyHistoryPatientTaskBindingImpl sets it and updates the views.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.followup.plan.ItemFollowUpPlanTask;

public abstract class ItemFollowUpPlanApplyHistoryPatientTaskBinding extends ViewDataBinding {
    public ItemFollowUpPlanTask task;

    public ItemFollowUpPlanApplyHistoryPatientTaskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public ItemFollowUpPlanTask getTask() { return task; }
}
