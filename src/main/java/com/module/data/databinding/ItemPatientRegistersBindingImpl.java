/*
 * Turns one ItemAppointmentInfo into the four texts of an appointment row. setAppointmentInfo sets
 * bit 0x1L and invalidateAll sets bit 0x2L in mDirtyFlags, and each then requests a rebind.
 * executeBindings takes and clears the flags under the lock and, when either bit is set, rewrites
 * all four TextViews. A null appointmentInfo empties all four.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.appointment.ItemAppointmentInfo;
import com.module.entities.BR;

/**
 * Binds item_patient_registers.xml: department, provider, visit date and time, and status of one
 * appointment. Dirty bits: 0x1L appointmentInfo; 0x2L rebinds everything.
 */
public class ItemPatientRegistersBindingImpl extends ItemPatientRegistersBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;

    /**
     * Begins at -1. The constructor's invalidateAll replaces it with 0x2L.
     */
    public long mDirtyFlags = -1;

    public ItemPatientRegistersBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root LinearLayout and 1 to 4 are the TextViews, all found by
        // binding tags because no id map is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemPatientRegistersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the tag that mapBindings used, leaving View.setTag free for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Guarantees a first pass that writes the texts even before setAppointmentInfo is called.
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
        // Uses the typed setter, so a value set by BR id gets the same dirty bit and notification.
        // Other ids return false.
        boolean variableSet = true;
        if (BR.appointmentInfo == variableId) {
            setAppointmentInfo((ItemAppointmentInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAppointmentInfo(ItemAppointmentInfo appointmentInfo) {
        this.mAppointmentInfo = appointmentInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.appointmentInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step means a setAppointmentInfo during
            // the pass leaves a fresh bit for another pass.
            mDirtyFlags = 0;
        }
        ItemAppointmentInfo appointmentInfo = mAppointmentInfo;
        // The mask covers both bits that can be set, so any pending change rewrites all four
        // texts.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, appointmentInfo == null ? null : appointmentInfo.getDepartmentName());
            TextViewBindingAdapter.setText(this.mboundView2, appointmentInfo == null ? null : appointmentInfo.getProviderName());
            // The date and time share one TextView, combined with + from getSchedultDate and
            // getSchedultTime.
            TextViewBindingAdapter.setText(this.mboundView3, appointmentInfo == null ? null : appointmentInfo.getSchedultDate() + appointmentInfo.getSchedultTime());
            TextViewBindingAdapter.setText(this.mboundView4, appointmentInfo == null ? null : appointmentInfo.getAppointmentStatusNameCN());
        }
    }
}
