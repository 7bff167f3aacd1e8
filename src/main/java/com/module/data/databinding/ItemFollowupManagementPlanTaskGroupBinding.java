/*
 * Declares the plan task group row's views that callers reach directly: the date view, the remove
 * and add-procedure buttons, and taskRecyclerView. It also holds three bound values: editable, the
 * group and its position. The implementing binding supplies the setters and the redraws.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.followup.management.ItemFollowupManagementTaskGroup;

/**
 * Views and variables of item_followup_management_plan_task_group.xml that its callers use.
 */
public abstract class ItemFollowupManagementPlanTaskGroupBinding extends ViewDataBinding {
    public final TextView dateView;
    public final TextView removeButton;
    public final TextView addProcedureButton;
    public final RecyclerView taskRecyclerView;

    @Bindable
    protected boolean mEditable;

    @Bindable
    protected ItemFollowupManagementTaskGroup mGroup;

    @Bindable
    protected int mPosition;

    /**
     * All four views arrive already cast from the subclass's bindings array.
     */
    public ItemFollowupManagementPlanTaskGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dateView, TextView removeButton, TextView addProcedureButton, RecyclerView taskRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateView = dateView;
        this.removeButton = removeButton;
        this.addProcedureButton = addProcedureButton;
        this.taskRecyclerView = taskRecyclerView;
    }

    public abstract void setEditable(boolean editable);

    public boolean getEditable() {
        return mEditable;
    }

    public abstract void setGroup(ItemFollowupManagementTaskGroup group);

    public ItemFollowupManagementTaskGroup getGroup() {
        return mGroup;
    }

    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }
}
