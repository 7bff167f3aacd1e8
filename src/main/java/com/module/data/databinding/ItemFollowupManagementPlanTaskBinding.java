/*
 * Declares the plan task row's delete button and its two bound values, an editable flag and the
 * task. The setters are abstract so the implementing binding can mark dirty bits and schedule
 * redraws, while the getters return the last value set.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.followup.management.ItemFollowupManagementTask;

/**
 * Views and variables of item_followup_management_plan_task.xml that its callers use.
 */
public abstract class ItemFollowupManagementPlanTaskBinding extends ViewDataBinding {
    public final TextView deleteButton;

    @Bindable
    protected boolean mEditable;

    @Bindable
    protected ItemFollowupManagementTask mTask;

    /**
     * The delete button arrives already cast from the subclass's bindings array.
     */
    public ItemFollowupManagementPlanTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView deleteButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteButton = deleteButton;
    }

    public abstract void setEditable(boolean editable);

    public boolean getEditable() {
        return mEditable;
    }

    public abstract void setTask(ItemFollowupManagementTask task);

    public ItemFollowupManagementTask getTask() {
        return mTask;
    }
}
