/*
 * Keeps a plan name row in step with its ItemHealthManagementPlanName. setVariable with BR.name
 * stores the object in mPlanName and registers it as observed field 0. onFieldChange reacts only
 * to that field's BR._all or BR.selected changes, setting 0x1. executeBindings writes the name and
 * the selected state to the text view when 0x1 or 0x2 is set.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.model.health_management.ItemHealthManagementPlanName;
import com.module.entities.BR;

/**
 * Binds item_health_management_plan_name.xml, a management plan name to filter the managed patients
 * by: the name, marked while it is picked (BR.selected redraws it). Dirty bits: 0x1L planName;
 * 0x2L rebinds everything.
 */
public class ItemHealthManagementPlanNameBindingImpl extends ItemHealthManagementPlanNameBinding {

    public final TextView mboundView1;

    public long mDirtyFlags = -1;

    public ItemHealthManagementPlanNameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root, whose tag is cleared, and the name text view; there is no id map
        // and no included layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    public ItemHealthManagementPlanNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.name == variableId) {
            // A value of another type passed under BR.name fails this cast with ClassCastException
            // before anything is stored.
            updateRegistration(0, (ItemHealthManagementPlanName) variable);
            mPlanName = (ItemHealthManagementPlanName) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.name);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other fieldId returns false without marking the row dirty, so a new name appears
        // only when BR._all or BR.selected is reported or when the object is set again.
        if (localFieldId == 0 && (fieldId == BR._all || fieldId == BR.selected)) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemHealthManagementPlanName item = mPlanName;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(mboundView1, item != null ? item.getName() : null);
            mboundView1.setSelected(item != null && item.isSelected());
        }
    }
}
