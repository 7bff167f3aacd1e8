/*
 * Shows an ItemScheduleStatus's display string in statusText. setStatus registers the object for
 * change notifications, marks bit 0x1 dirty and requests a rebind. onFieldChange marks the same
 * bit when the registered object reports a whole-object change. executeBindings copies and clears
 * the dirty bits under a lock. If status changed or the layout was invalidated, it then reads
 * getDisplayStr() and pushes the result into the TextView.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.entities.BR;

public class ItemAppointmentScheduleMonthBindingImpl extends ItemAppointmentScheduleMonthBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;

    public ItemAppointmentScheduleMonthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are collected: the root at index 0 and statusText at index 1, which is passed
        // on to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemAppointmentScheduleMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask in executeBindings, so a full invalidate
                // rewrites the text even when status was never set.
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

    public void setStatus(@Nullable com.module.data.model.appointment.ItemScheduleStatus Status) {
        // Registers the new object under local field 0, the id that onFieldChange switches on, so
        // the object's later notifications reach onChangeStatus.
        updateRegistration(0, Status);
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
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
        // Only a whole-object notification (BR._all) marks status dirty; a notification for
        // any single property id returns false and causes no rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a change that arrives while the
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String statusDisplayStr = null;
        com.module.data.model.appointment.ItemScheduleStatus status = mStatus;

        // Mask 0x3 covers the status bit and the invalidate bit. After setStatus the flags are 0x1
        // and after invalidateAll they are 0x2, and either value gives a non-zero result.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null status, statusDisplayStr stays null, and null is what setText
                // receives.
                if (status != null) {
                    // read status.displayStr
                    statusDisplayStr = status.getDisplayStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusDisplayStr);
        }
    }
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): null
    flag mapping end*/
}
