/*
 * Shows a plan task group row: the group's fulfillment date in dateView, and the remove and
 * add-procedure buttons only while the row is editable. The setters for editable, group and
 * position each store a value, OR their own bit into mDirtyFlags under the lock and request a
 * rebind. executeBindings clears the bits and redraws only the views whose inputs changed. Nothing
 * is observed, and nothing here fills taskRecyclerView.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.R;
import com.module.data.model.followup.management.ItemFollowupManagementTaskGroup;
import com.module.entities.BR;

/**
 * Binds item_followup_management_plan_task_group.xml. Dirty bits: 0x1L editable, 0x2L group, 0x4L position; 0x8L rebinds everything.
 */
public class ItemFollowupManagementPlanTaskGroupBindingImpl extends ItemFollowupManagementPlanTaskGroupBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date_view, 1);
        sViewsWithIds.put(R.id.remove_button, 2);
        sViewsWithIds.put(R.id.add_procedure_button, 3);
        // Slots 1 to 4 are the date, remove, add-procedure and recycler views; slot 0 is the root.
        sViewsWithIds.put(R.id.task_recycler_view, 4);
    }

    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1;

    public ItemFollowupManagementPlanTaskGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots are mapped: the root plus four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemFollowupManagementPlanTaskGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass, from 0x8L, sets the date, or clears it when no group is set, and hides
        // both buttons while editable is still false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With four flag bits in use, the full-rebind bit here is 0x8L rather than 0x4L.
            mDirtyFlags = 0x8L;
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
            setEditable((Boolean) variable);
        }
        else if (BR.group == variableId || BR.taskGroup == variableId) { // the group hands itself on as taskGroup
            setGroup((ItemFollowupManagementTaskGroup) variable);
        }
        else if (BR.position == variableId) {
            // Unboxing means a null Integer throws NullPointerException.
            setPosition((Integer) variable);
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
            // ORing under the lock keeps any other bit that is still waiting for a redraw.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }

    @Override
    public void setGroup(ItemFollowupManagementTaskGroup group) {
        this.mGroup = group;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.group);
        super.requestRebind();
    }

    @Override
    public void setPosition(int position) {
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared in one locked step so that a setter during the redraw
            // sets a new bit for the next pass.
            mDirtyFlags = 0;
        }
        boolean editable = mEditable;
        ItemFollowupManagementTaskGroup group = mGroup;
        int position = mPosition;
        // group (0x2) or a full rebind: its fulfillment date; editable (0x1): the remove and add controls
        if ((dirtyFlags & 0xaL) != 0) {
            // A null group clears the date text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, group != null ? group.getFulfillmentDate() : null);
        }
        // 0x9L covers editable plus the full rebind: setEditable(true) leaves 0x1L, which passes
        // here but not 0xaL, so both buttons show and the date is untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            this.removeButton.setVisibility(editable ? android.view.View.VISIBLE : android.view.View.GONE);
            this.addProcedureButton.setVisibility(editable ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
}
