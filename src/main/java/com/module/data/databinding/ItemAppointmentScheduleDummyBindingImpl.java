/*
 * Binds a layout whose only bound view is its root ConstraintLayout and that accepts a status
 * variable without rendering anything from it. The constructor maps one view, clears its tag,
 * attaches the binding to the root view and schedules a first pass through invalidateAll. Pending
 * work is tracked as bits in mDirtyFlags, guarded by a lock on this object. executeBindings only
 * clears those bits, because no view reads a value.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.entities.BR;

public class ItemAppointmentScheduleDummyBindingImpl extends ItemAppointmentScheduleDummyBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces that with 0x2, the
     * whole-layout bit named in the flag mapping.
     */
    public long mDirtyFlags = -1L;

    public ItemAppointmentScheduleDummyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of views mapBindings collects, and index 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemAppointmentScheduleDummyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Returns false for any variable id other than BR.status, so the caller can tell that this
     * layout does not declare that variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.status == variableId) {
            setStatus((com.module.data.model.appointment.ItemScheduleStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // Only stores the variable; this layout binds nothing from it.
    public void setStatus(@Nullable com.module.data.model.appointment.ItemScheduleStatus Status) {
        this.mStatus = Status;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((com.module.data.model.appointment.ItemScheduleStatus) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatus(com.module.data.model.appointment.ItemScheduleStatus Status, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only resets the flags. hasPendingBindings then returns
            // false until something sets a bit again.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): null
    flag mapping end*/
}
