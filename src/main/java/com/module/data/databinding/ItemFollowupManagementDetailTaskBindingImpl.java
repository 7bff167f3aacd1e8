/*
 * Fills a follow-up detail task row from its task and a report-interpretation flag: the task's
 * text, its status name, and whether the add and complete buttons show. Each setter stores its
 * value, ORs its dirty bit into mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings later takes and clears the bits in one locked step and redraws the views.
 * setVariable lets generic callers reach the same setters by BR id, and since nothing is observed,
 * the row changes only when a setter or invalidateAll runs.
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
import com.module.data.model.followup.management.ItemFollowupManagementTask;
import com.module.entities.BR;

/**
 * Binds item_followup_management_detail_task.xml. Dirty bits: 0x1L reportInterpretation, 0x2L task; 0x4L rebinds everything.
 */
public class ItemFollowupManagementDetailTaskBindingImpl extends ItemFollowupManagementDetailTaskBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array: content_layout 1, add_button 2,
     * complete_button 3; slots 0, 4 and 5 are the root and two unnamed text views found by tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.add_button, 2);
        sViewsWithIds.put(R.id.complete_button, 3);
    }

    public final LinearLayout mboundView0;
    public final TextView mboundView4;
    public final TextView mboundView5;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x4L
     * before any redraw.
     */
    public long mDirtyFlags = -1;

    public ItemFollowupManagementDetailTaskBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into an array of 6 slots, which the other
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemFollowupManagementDetailTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view's locating tag is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marking everything dirty here means the first executeBindings draws all views even if no
        // setter is ever called; with no task the texts are empty and both buttons are gone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replacing the flags instead of ORing is enough, because 0x4L alone passes the 0x7L test
        // in executeBindings.
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter or invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.reportInterpretation == variableId) {
            // The cast and unboxing mean a null value throws NullPointerException and a value of
            // the wrong type throws ClassCastException.
            setReportInterpretation((Boolean) variable);
        }
        else if (BR.task == variableId) {
            setTask((ItemFollowupManagementTask) variable);
        }
        else {
            // false tells the caller that this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReportInterpretation(boolean reportInterpretation) {
        this.mReportInterpretation = reportInterpretation;
        // The flag is ORed under the lock so that a second setter before the redraw adds its bit
        // instead of losing the first.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reportInterpretation);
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
        // No observable object is registered here (the local field count is 0), so no field change
        // ever marks the row dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one step means a setter that runs during the redraw sets a fresh
        // bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean reportInterpretation = mReportInterpretation;
        ItemFollowupManagementTask task = mTask;
        String text = null;
        String statusName = null;
        boolean unComplete = false;
        boolean addVisible = false;
        // 0x7L covers both variables and the full rebind, so any change redraws all four views;
        // for example, setReportInterpretation(true) leaves 0x1L, which passes.
        if ((dirtyFlags & 0x7L) != 0) {
            if (task != null) {
                text = task.getText();
                // The status id comes from the task, and the root view's context is passed in for
                // the name lookup.
                statusName = task.getStatusName(getRoot().getContext(), task.getStatusId());
                unComplete = task.statusUnComplete(task.getStatusId());
                // The add action is offered only for report interpretation on a task that supports it.
                addVisible = reportInterpretation && task.isSupportReportInterpretation();
            }
            TextViewBindingAdapter.setText(this.mboundView4, text);
            TextViewBindingAdapter.setText(this.mboundView5, statusName);
            this.addButton.setVisibility(addVisible ? View.VISIBLE : View.GONE);
            this.completeButton.setVisibility(unComplete ? View.VISIBLE : View.GONE);
        }
    }
}
