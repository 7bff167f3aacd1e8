/*
 * Shows an ItemRescheduleDate as two texts: its appointment operation date time and its display
 * appointment time. setDate stores the object in mRescheduleDate, registers for its changes and
 * sets bit 0x1. Notifications for the two properties set 0x2 or 0x4, and invalidateAll sets 0x8.
 * executeBindings rewrites the first text under mask 0xb and the second under 0xd, so a change to
 * one property leaves the other text alone.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.entities.BR;

public class ItemRescheduleProcedureDateBindingImpl extends ItemRescheduleProcedureDateBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is id-only; every slot from mapBindings is a bound view.
        sViewsWithIds = null;
    }
    // views
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    public final android.widget.TextView mboundView1;
    public final android.widget.TextView mboundView2;

    public ItemRescheduleProcedureDateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root layout, and 1 and 2 are the two texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemRescheduleProcedureDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the date object at id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first pass fills both texts, with empty strings while no date is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks, 0xb and 0xd, so both texts are rewritten.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The variable id is BR.date, but the value is stored in mRescheduleDate through
        // setDate.
        if (BR.date == variableId) {
            setDate((com.module.data.model.medical_appointment.ItemRescheduleDate) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDate(com.module.data.model.medical_appointment.ItemRescheduleDate Date) {
        // Moves the change listener at local field 0 from the old date to the new one.
        updateRegistration(0, Date);
        this.mRescheduleDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.date);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDateFieldChanged((com.module.data.model.medical_appointment.ItemRescheduleDate) object, fieldId);
        }
        return false;
    }
    public final boolean onDateFieldChanged(com.module.data.model.medical_appointment.ItemRescheduleDate Date, int fieldId) {
        // BR._all counts as a new date and refreshes both texts.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.appointmentOperationDateTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.displayAppointmentTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bit set meanwhile for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dateElvisOperatorAppointmentOperationDateTime = null;
        boolean dateDisplayAppointmentTimeIsNull = false;
        java.lang.String dateElvisOperatorDisplayAppointmentTime = null;
        boolean dateAppointmentOperationDateTimeIsNull = false;
        java.lang.String dateAppointmentOperationDateTime = null;
        com.module.data.model.medical_appointment.ItemRescheduleDate date = mRescheduleDate;
        java.lang.String dateDisplayAppointmentTime = null;

        // 0xb means a new date, an operation date time change or a full invalidation. Example: a
        // change of only displayAppointmentTime gives 0x4, which fails here and passes 0xd below.
        if ((dirtyFlags & 0xbL) != 0) {

                // A null date leaves the value null, which is shown as an empty text.
                if (date != null) {
                    // read date.getAppointmentOperationDateTime()
                    dateAppointmentOperationDateTime = date.getAppointmentOperationDateTime();
                }


                // read date.getAppointmentOperationDateTime() == null
                dateAppointmentOperationDateTimeIsNull = (dateAppointmentOperationDateTime) == (null);
            if((dirtyFlags & 0xbL) != 0) {
                if(dateAppointmentOperationDateTimeIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read date.getAppointmentOperationDateTime() == null ? '' : date.getAppointmentOperationDateTime()
                dateElvisOperatorAppointmentOperationDateTime = (dateAppointmentOperationDateTimeIsNull) ? "" : dateAppointmentOperationDateTime;
        }
        // 0xd means a new date, a display time change or a full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {

                if (date != null) {
                    // read date.getDisplayAppointmentTime()
                    dateDisplayAppointmentTime = date.getDisplayAppointmentTime();
                }


                // read date.getDisplayAppointmentTime() == null
                dateDisplayAppointmentTimeIsNull = (dateDisplayAppointmentTime) == (null);
            if((dirtyFlags & 0xdL) != 0) {
                if(dateDisplayAppointmentTimeIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read date.getDisplayAppointmentTime() == null ? '' : date.getDisplayAppointmentTime()
                dateElvisOperatorDisplayAppointmentTime = (dateDisplayAppointmentTimeIsNull) ? "" : dateDisplayAppointmentTime;
        }

        // Each text is written under the same mask under which its value was read, so a text is
        // never set from a value skipped in this pass.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dateElvisOperatorAppointmentOperationDateTime);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dateElvisOperatorDisplayAppointmentTime);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): date.appointmentOperationDateTime
        flag 2 (0x4L): date.displayAppointmentTime
        flag 3 (0x8L): null
    flag mapping end*/
}
