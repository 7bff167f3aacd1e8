/*
 * Shows a cancellation reason's name in a text view and sets that view's selected state from the
 * reason. setCancelReason registers the reason as observable local field 0. A later change of its
 * selected property, or a notification for all of its properties, then reaches onFieldChange and
 * raises bit 0x1, and the next executeBindings refreshes both the name and the state. Setters and
 * invalidateAll only mark bits and request a rebind; views change only in executeBindings.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.model.appointment.ItemAppointmentCancelReason;
import com.module.entities.BR;

/**
 * Binds item_appointment_cancel_reason.xml: a cancellation reason's name, marked while chosen.
 * Dirty bits: 0x1L cancelReason (and its changes); 0x2L rebinds everything.
 */
public class ItemAppointmentCancelReasonBindingImpl extends ItemAppointmentCancelReasonBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final FrameLayout mboundView0;
    public final TextView mboundView1;

    /**
     * All bits are set until the constructor's invalidateAll resets the flags to the rebind bit.
     */
    public long mDirtyFlags = -1;

    public ItemAppointmentCancelReasonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root frame and 1 is the text view; no views are looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemAppointmentCancelReasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the observed cancel reason.
        super(bindingComponent, root, 1);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so a row with no reason shows an empty, unselected text.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.cancelReason == variableId) {
            setCancelReason((ItemAppointmentCancelReason) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCancelReason(ItemAppointmentCancelReason cancelReason) {
        // Registered so that choosing another reason redraws this one.
        updateRegistration(0, cancelReason);
        // Registration comes before the field is stored; passing another reason, or null, drops
        // the listener from the previous one.
        this.mCancelReason = cancelReason;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cancelReason);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. A change to any other property of the reason returns false,
        // so no rebind is requested.
        if (localFieldId == 0 && (fieldId == BR._all || fieldId == BR.selected)) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemAppointmentCancelReason cancelReason = mCancelReason;
        String name = null;
        boolean selected = false;
        // After a selection change the flags are 0x1, and 0x1 & 0x3 is nonzero, so the name and
        // the selected state are both rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            if (cancelReason != null) {
                name = cancelReason.getName();
                // A null reason leaves the name null and the view unselected.
                selected = cancelReason.isSelected();
            }
            TextViewBindingAdapter.setText(this.mboundView1, name);
            this.mboundView1.setSelected(selected);
        }
    }
}
