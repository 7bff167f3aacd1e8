/*
 * Puts a task text's string into the title row's single text view. The setters store a value, OR a
 * dirty bit into mDirtyFlags under the lock and request a rebind. executeBindings clears the bits
 * and updates the text when the task bit or the full-rebind bit is set. No view has an id, so both
 * views are found by tag.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.followup.management.ItemFollowupManagementTaskText;
import com.module.entities.BR;

/**
 * Binds item_followup_management_detail_task_title.xml. Dirty bits: 0x1L first, 0x2L task; 0x4L rebinds everything.
 */
public class ItemFollowupManagementDetailTaskTitleBindingImpl extends ItemFollowupManagementDetailTaskTitleBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings finds the root and the text view only through their tags.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;
    public final TextView mboundView1;

    public long mDirtyFlags = -1;

    public ItemFollowupManagementDetailTaskTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 slots are mapped: 0 is the root LinearLayout and 1 is the title text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemFollowupManagementDetailTaskTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass, from bit 0x4L, sets the title to the task's text, or to null when no
        // task is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.first == variableId) {
            // Unboxing means a null value throws NullPointerException.
            setFirst((Boolean) variable);
        }
        else if (BR.task == variableId) {
            setTask((ItemFollowupManagementTaskText) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFirst(boolean first) {
        this.mFirst = first;
        // ORing under the lock keeps bits that are still waiting for a redraw.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.first);
        super.requestRebind();
    }

    @Override
    public void setTask(ItemFollowupManagementTaskText task) {
        this.mTask = task;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.task);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never dirty this row.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing under one lock lets a setter that runs during the redraw set its
            // own bit.
            mDirtyFlags = 0;
        }
        boolean first = mFirst;
        ItemFollowupManagementTaskText task = mTask;
        String text = null;
        // For example, setTask alone leaves 0x2L, and 0x2L & 0x6L is 2, so the title updates; a
        // null task clears it.
        if ((dirtyFlags & 0x6L) != 0) {
            if (task != null) {
                text = task.getText();
            }
            TextViewBindingAdapter.setText(this.mboundView1, text);
        }
    }
}
