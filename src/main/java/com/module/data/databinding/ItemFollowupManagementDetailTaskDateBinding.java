/*
 * Declares the date row's two views that callers reach directly, dateLayout and dateFrame, and its
 * two bound values, a first flag and a task text. The abstract setters leave dirty marking and
 * redraw scheduling to the implementing binding.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.followup.management.ItemFollowupManagementTaskText;

/**
 * Views and variables of item_followup_management_detail_task_date.xml that its callers use.
 */
public abstract class ItemFollowupManagementDetailTaskDateBinding extends ViewDataBinding {
    public final LinearLayout dateLayout;
    public final TextView dateFrame;

    @Bindable
    protected boolean mFirst;

    @Bindable
    protected ItemFollowupManagementTaskText mTask;

    /**
     * The subclass passes the views already cast from its bindings array.
     */
    public ItemFollowupManagementDetailTaskDateBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout dateLayout, TextView dateFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateLayout = dateLayout;
        this.dateFrame = dateFrame;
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
