/*
 * Shows a provider's name and department in the fast-appointment row, read from the
 * fastAppointmentProvider variable. Each of the three setters stores its value, ORs its own bit
 * into mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits under the
 * lock and writes the two texts only when bit 0x4L or 0x8L is pending. No observable is
 * registered, so a change inside a provider shows only after its setter is called again.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.department.ItemOrganizeArea;
import com.module.data.model.provider.ItemFastAppointmentProvider;
import com.module.entities.BR;

/**
 * Binds item_fast_appointment_provider.xml: the provider's name and department. Dirty bits: 0x1L area, 0x2L provider, 0x4L fastAppointmentProvider; 0x8L rebinds everything.
 */
public class ItemFastAppointmentProviderBindingImpl extends ItemFastAppointmentProviderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids go to fixed slots, the divider at 1 and the appoint button at 2; the root
        // at 0 and the two texts at 3 and 4 are found without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.appoint_button, 2);
    }

    public final LinearLayout mboundView0;
    public final TextView mboundView3;
    public final TextView mboundView4;

    /**
     * -1 marks every bit pending until the constructor's invalidateAll sets it to 0x8L.
     */
    public long mDirtyFlags = -1;

    public ItemFastAppointmentProviderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots in all: root, divider, appoint button, and the name and department texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemFastAppointmentProviderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, so nothing is observed and onFieldChange never asks for a
        // rebind.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit, so the first pass writes both texts, null until a
        // provider is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A value of the wrong type fails its cast with a ClassCastException; an unknown id
        // returns false so the caller knows this layout has no such variable.
        if (BR.area == variableId) {
            setArea((ItemOrganizeArea) variable);
        }
        else if (BR.provider == variableId) {
            setProvider((ItemFastAppointmentProvider) variable);
        }
        else if (BR.fastAppointmentProvider == variableId) {
            setFastAppointmentProvider((ItemFastAppointmentProvider) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setArea(ItemOrganizeArea area) {
        this.mArea = area;
        synchronized(this) {
            // ORed under the lock so bits set from several threads add up instead of replacing
            // each other.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.area);
        super.requestRebind();
    }

    @Override
    public void setProvider(ItemFastAppointmentProvider provider) {
        this.mProvider = provider;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.provider);
        super.requestRebind();
    }

    @Override
    public void setFastAppointmentProvider(ItemFastAppointmentProvider fastAppointmentProvider) {
        this.mFastAppointmentProvider = fastAppointmentProvider;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fastAppointmentProvider);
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
            // Clearing together with the read means a setter that lands during the pass leaves its
            // bit set for the next one.
            mDirtyFlags = 0;
        }
        ItemOrganizeArea area = mArea;
        ItemFastAppointmentProvider provider = mProvider;
        ItemFastAppointmentProvider fastAppointmentProvider = mFastAppointmentProvider;
        String providerName = null;
        String departmentName = null;
        // 0xcL is 0x4L | 0x8L, a new fastAppointmentProvider or a full rebind; e.g. after setArea
        // alone dirtyFlags is 0x1L, 0x1L & 0xcL is 0, and both texts keep their values.
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null provider both strings stay null and the two texts are cleared.
            if (fastAppointmentProvider != null) {
                providerName = fastAppointmentProvider.getProviderName();
                departmentName = fastAppointmentProvider.getDepartmentName();
            }
            TextViewBindingAdapter.setText(this.mboundView3, providerName);
            TextViewBindingAdapter.setText(this.mboundView4, departmentName);
        }
    }
}
