/*
 * Declares the three views of a follow-up detail task row that callers reach directly, and its two
 * bound values: the report-interpretation flag and the task. The setters are abstract so the
 * implementing binding can mark dirty bits and schedule a redraw, while the getters return the
 * last value set.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.followup.management.ItemFollowupManagementTask;

/**
 * Views and variables of item_followup_management_detail_task.xml that its callers use.
 */
public abstract class ItemFollowupManagementDetailTaskBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final TextView addButton;
    public final TextView completeButton;

    @Bindable
    protected boolean mReportInterpretation;

    @Bindable
    protected ItemFollowupManagementTask mTask;

    /**
     * The views arrive already cast from the subclass's bindings array, and _localFieldCount is
     * how many observable objects the subclass may register.
     */
    public ItemFollowupManagementDetailTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, TextView addButton, TextView completeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.addButton = addButton;
        this.completeButton = completeButton;
    }

    public abstract void setReportInterpretation(boolean reportInterpretation);

    public boolean getReportInterpretation() {
        return mReportInterpretation;
    }

    public abstract void setTask(ItemFollowupManagementTask task);

    public ItemFollowupManagementTask getTask() {
        return mTask;
    }
}
