/*
 * Shows an organization unit's name in the row's TextView. setUnit, also reached through
 * setVariable for the unit id, stores the unit, marks bit 0x1 under the lock and requests a
 * rebind. executeBindings swaps the flags for zero and, on either bit, writes the unit's name, or
 * null when no unit is bound. The unit itself is not observed, so its later changes appear only
 * after a new set or invalidateAll.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.department.ItemOrganizeUnit;
import com.module.entities.BR;

/**
 * Binds item_admission_request_ward.xml: the ward's name. Dirty bits: 0x1L unit; 0x2L rebinds everything.
 */
public class ItemAdmissionRequestWardBindingImpl extends ItemAdmissionRequestWardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;
    public final TextView mboundView1;

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = -1;

    public ItemAdmissionRequestWardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots, the root layout at 0 and the name text at 1; no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemAdmissionRequestWardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false without touching the flags.
        if (BR.unit == variableId) {
            setUnit((ItemOrganizeUnit) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUnit(ItemOrganizeUnit unit) {
        this.mUnit = unit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.unit);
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
            mDirtyFlags = 0;
        }
        ItemOrganizeUnit unit = mUnit;
        // 0x3 covers the unit bit and the full-rebind bit, the only two bits this class sets.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, unit != null ? unit.getOrganizationUnitName() : null);
        }
    }
}
