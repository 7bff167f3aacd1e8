/*
 * Concrete binding for item_provider_chinese_appointment.xml with a root and two text views, all
 * located by tag alone. setAppointment, called directly or through setVariable, stores the
 * appointment, ORs bit 0x1L and requests a rebind. executeBindings takes and clears the bits under
 * the lock, then writes the patient's full name and the scheduled date and time.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.provider.ItemProviderAppointment;
import com.module.entities.BR;

/**
 * Binds item_provider_chinese_appointment.xml. Dirty bits: 0x1L appointment; 0x2L rebinds everything.
 */
public class ItemProviderChineseAppointmentBindingImpl extends ItemProviderChineseAppointmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all three views are found by binding tag: slot 0 is the root, 1 the patient
     * name and 2 the schedule.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;

    /**
     * The value -1 means work is pending until invalidateAll sets 0x2L in the constructor.
     */
    public long mDirtyFlags = -1;

    public ItemProviderChineseAppointmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemProviderChineseAppointmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which writes null into both text fields if no appointment has
        // been set yet.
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
        if (BR.appointment == variableId) {
            setAppointment((ItemProviderAppointment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAppointment(ItemProviderAppointment appointment) {
        this.mAppointment = appointment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.appointment);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing inside one lock means that a setter running during the pass keeps
        // its bit for the next pass, so the bit is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemProviderAppointment appointment = mAppointment;
        // Both texts are written on every pass, whatever bits were set; a null appointment empties
        // both of them.
        TextViewBindingAdapter.setText(this.mboundView1, appointment != null ? appointment.getPatientFullName() : null);
        TextViewBindingAdapter.setText(this.mboundView2, appointment != null ? appointment.getSchedultFullDateTime() : null);
    }
}
