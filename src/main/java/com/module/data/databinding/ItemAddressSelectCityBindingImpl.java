/*
 * Shows a city's name in the row's root TextView. setCity, reached directly or through
 * setVariable, stores the city, marks bit 0x1 and requests a rebind. executeBindings swaps the
 * flags for zero under the lock and, if either bit is set, writes the name, or null when no city
 * is bound. Nothing inside the city is observed, so a renamed city shows its new name only after
 * it is set again or the binding is invalidated.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.patient.address.ItemCity;
import com.module.entities.BR;

/**
 * Binds item_address_select_city.xml: the root text shows the city's name. Dirty bits: 0x1L city; 0x2L rebinds everything.
 */
public class ItemAddressSelectCityBindingImpl extends ItemAddressSelectCityBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final TextView mboundView0;

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = -1;

    public ItemAddressSelectCityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for a single slot, the root TextView, since this layout binds no other
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemAddressSelectCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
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
        if (BR.city == variableId) {
            // A value of another type for this id throws ClassCastException here rather than
            // returning false.
            setCity((ItemCity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCity(ItemCity city) {
        this.mCity = city;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.city);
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
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, mCity != null ? mCity.getName() : null);
        }
    }
}
