/*
 * Shows the time period of one ItemCheckInTime in a single text view; a null object or a null
 * period is shown as an empty string. setCheckInTime stores the value, sets dirty bit 0x1 and
 * requests a rebind, and invalidateAll starts the binding from bit 0x2. The object is not
 * observed: there are zero local fields and onFieldChange returns false. A period changed inside
 * an existing object therefore reaches the view only when the setter or invalidateAll runs again.
 * executeBindings takes and clears the bits under the lock and writes the text when either bit is
 * set.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.entities.BR;

public class ItemCheckInTimeBindingImpl extends ItemCheckInTimeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.TextView timePeriodView;

    public ItemCheckInTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemCheckInTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: no listener is attached to the check-in object.
        super(bindingComponent, root, 0
            );
        this.timePeriodView = (android.widget.TextView) bindings[0];
        this.timePeriodView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies within the 0x3 mask, so the first pass sets the text even if no object
                // was ever set.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean _v = false;
        // Any other variable id is ignored and reported with false.
        if (BR.checkInTime == variableId) {
                setCheckInTime((com.module.data.model.subsequent_check_in.ItemCheckInTime) variable);
            _v = true;
        }
        return _v;
    }

    public void setCheckInTime(@Nullable com.module.data.model.subsequent_check_in.ItemCheckInTime CheckInTime) {
        this.checkInTime = CheckInTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checkInTime);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        com.module.data.model.subsequent_check_in.ItemCheckInTime checkInTime = null;
        java.lang.String checkInTimeTimePeriod = null;
        java.lang.String checkInTimeTimePeriodOrEmpty = null;
        boolean checkInTimeTimePeriodNull = false;

        synchronized(this) {
            // Copying and zeroing under one lock keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        checkInTime = this.checkInTime;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null object leaves the period null, which the next step turns into "".
                if (checkInTime != null) {
                    // read checkInTime.timePeriod
                    checkInTimeTimePeriod = checkInTime.getTimePeriod();
                }
            // read checkInTime.timePeriod == null
            checkInTimeTimePeriodNull = checkInTimeTimePeriod == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(checkInTimeTimePeriodNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // read checkInTime.timePeriod == null ? "" : checkInTime.timePeriod
            checkInTimeTimePeriodOrEmpty = (checkInTimeTimePeriodNull) ? "" : checkInTimeTimePeriod;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a period of "Morning" is shown as is; a null object or a null period clears
            // the view with "".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timePeriodView, checkInTimeTimePeriodOrEmpty);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkInTime
        flag 1 (0x2L): null
        flag 2 (0x4L): checkInTime.timePeriod == null ? "" : checkInTime.timePeriod
        flag 3 (0x8L): checkInTime.timePeriod == null ? "" : checkInTime.timePeriod
    flag mapping end*/
}
