/*
 * Declares the title row's two bound values, a first flag and a task text; no child views are
 * exposed to callers. The implementing binding supplies the setters and owns the redraw.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.followup.management.ItemFollowupManagementTaskText;

/**
 * Views and variables of item_followup_management_detail_task_title.xml that its callers use.
 */
public abstract class ItemFollowupManagementDetailTaskTitleBinding extends ViewDataBinding {
    @Bindable
    protected boolean mFirst;

    @Bindable
    protected ItemFollowupManagementTaskText mTask;

    /**
     * Only the root is passed up; the title text view stays inside the implementation.
     */
    public ItemFollowupManagementDetailTaskTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setFirst(boolean first);

    public boolean getFirst() {
        return mFirst;
    }

    public abstract void setTask(ItemFollowupManagementTaskText task);

    public ItemFollowupManagementTaskText getTask() {
        return mTask;
    }
}
