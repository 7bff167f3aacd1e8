/*
 * Shows an appointment date's text and marks the whole row selected from the date.
 * setAppointmentDate registers the date as observable local field 0, so a notification for its
 * selected property, or for all its properties, raises bit 0x1 through onFieldChange. The next
 * executeBindings snapshots and clears the flags under the lock and applies both values. Setters
 * only mark bits and request a rebind.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.appointment.ItemAppointmentDate;
import com.module.entities.BR;

/**
 * Binds item_appointment_date.xml: the date, marked while selected. Dirty bits: 0x1L appointmentDate; 0x2L rebinds everything.
 */
public class ItemAppointmentDateBindingImpl extends ItemAppointmentDateBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;
    public final TextView mboundView1;

    /**
     * All bits are set until the constructor's invalidateAll resets the flags to 0x2.
     */
    public long mDirtyFlags = -1;

    public ItemAppointmentDateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root LinearLayout and 1 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemAppointmentDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the observed date.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so a row that never gets a date shows empty and unselected.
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
        if (BR.appointmentDate == variableId) {
            setAppointmentDate((ItemAppointmentDate) variable);
        }
        else {
            // An unknown id returns false, so the caller learns this layout lacks that variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAppointmentDate(ItemAppointmentDate appointmentDate) {
        // Registered so that the selection moving to another date redraws the row.
        updateRegistration(0, appointmentDate);
        // Registration comes first; passing another date, or null, moves the listener off the
        // previous one.
        this.mAppointmentDate = appointmentDate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.appointmentDate);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Property changes other than selected, or all properties, return false and cause no
        // rebind.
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
        ItemAppointmentDate appointmentDate = mAppointmentDate;
        String date = null;
        boolean selected = false;
        // For example, a selection change leaves the flags at 0x1; 0x1 & 0x3 is nonzero, so the
        // text and the state refresh.
        if ((dirtyFlags & 0x3L) != 0) {
            if (appointmentDate != null) {
                date = appointmentDate.getDate();
                selected = appointmentDate.isSelected();
            }
            TextViewBindingAdapter.setText(this.mboundView1, date);
            // The selected state goes on the root row, not on the text view; a null date leaves
            // the row unselected.
            this.mboundView0.setSelected(selected);
        }
    }
}
