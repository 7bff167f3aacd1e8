/*
 * Shows a plan task row: the task's text in a text view found by tag, and the delete button only
 * while the row is editable. The setters store their value, OR a dirty bit into mDirtyFlags under
 * the lock and request a rebind. executeBindings takes the bits and redraws only the views whose
 * inputs changed, so a change of editable leaves the text alone and a new task leaves the button
 * alone. Nothing is observed.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.followup.management.ItemFollowupManagementTask;
import com.module.entities.BR;

/**
 * Binds item_followup_management_plan_task.xml. Dirty bits: 0x1L editable, 0x2L task; 0x4L rebinds everything.
 */
public class ItemFollowupManagementPlanTaskBindingImpl extends ItemFollowupManagementPlanTaskBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // delete_button is slot 1; slots 0 and 2 are the root and the task text view, found by
        // tag.
        sViewsWithIds.put(R.id.delete_button, 1);
    }

    public final LinearLayout mboundView0;
    public final android.widget.TextView mboundView2;

    public long mDirtyFlags = -1;

    public ItemFollowupManagementPlanTaskBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots are mapped: the root, the delete button and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemFollowupManagementPlanTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
        );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass, from 0x4L, sets the text and, with editable still false, hides the
        // delete button.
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
        if (BR.editable == variableId) {
            // Unboxing means a null value throws NullPointerException.
            setEditable((Boolean) variable);
        }
        else if (BR.task == variableId) {
            setTask((ItemFollowupManagementTask) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEditable(boolean editable) {
        this.mEditable = editable;
        synchronized(this) {
            // ORing under the lock keeps a task bit that is still waiting for a redraw.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }

    @Override
    public void setTask(ItemFollowupManagementTask task) {
        this.mTask = task;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.task);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so field changes never reach this row.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing in one locked step lets a setter that runs during the redraw
            // schedule its own pass.
            mDirtyFlags = 0;
        }
        boolean editable = mEditable;
        ItemFollowupManagementTask task = mTask;
        // task (0x2) or a full rebind: its text; editable (0x1): the delete control
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, task != null ? task.getText() : null);
        }
        // 0x5L covers editable plus the full rebind: setEditable(true) leaves 0x1L, which passes
        // here and skips the text block, so only the button becomes visible.
        if ((dirtyFlags & 0x5L) != 0) {
            this.deleteButton.setVisibility(editable ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
}
