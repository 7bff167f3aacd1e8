/*
 * Shows one patient with an abnormal result: the name, the instruction text and the physical exam
 * date. The values come from patient when it is set, and from item otherwise. setItem sets bit 0x1
 * and setPatient sets bit 0x2; each notifies its own BR id and requests a rebind, and
 * invalidateAll sets 0x4. executeBindings snapshots and clears the flags under the lock and
 * rewrites all three texts when any of those bits is set.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.health_management.ItemPositivePatient;
import com.module.entities.BR;
import com.module.entities.health_management.PositivePatient;

/**
 * Binds item_health_management_positive_patient.xml. Dirty bits: 0x1L item, 0x2L patient; 0x4L rebinds everything.
 */
public class ItemHealthManagementPositivePatientBindingImpl extends ItemHealthManagementPositivePatientBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;

    public final android.widget.TextView mboundView1;
    public final android.widget.TextView mboundView2;
    public final android.widget.TextView mboundView3;
    public long mDirtyFlags = -1;

    public ItemHealthManagementPositivePatientBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root layout and three text views without ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemHealthManagementPositivePatientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        // Each id goes to its own setter; any other id returns false and changes nothing.
        if (BR.item == variableId) {
            setItem((PositivePatient) variable);
        }
        else if (BR.patient == variableId) {
            setPatient((ItemPositivePatient) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(PositivePatient item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setPatient(ItemPositivePatient patient) {
        this.mPatient = patient;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.patient);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is registered as observable, so an edit inside a bound patient shows
        // only after a setter or invalidateAll runs.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PositivePatient item = mItem;
        ItemPositivePatient patient = mPatient;
        // This assignment compiles only because ItemPositivePatient is a PositivePatient. Patient
        // wins whenever it is non-null, so setting item has no visible effect while a patient is
        // bound. Example: with patient null and item set, item's values show; with both null, all
        // three texts are null.
        com.module.entities.health_management.PositivePatient shown = patient != null ? patient : item;
        // 0x7 covers item, patient and the full-rebind bit, so a change to either variable
        // refreshes the whole row.
        if ((dirtyFlags & 0x7L) != 0) {
            // the patient, the abnormal result and the examination date
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, shown == null ? null : shown.getPatientName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, shown == null ? null : shown.getInstruction());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView3, shown == null ? null : shown.getPhysicalExamDate());
        }
    }
}
