/*
 * Binds one city on the chosen-address strip to its root TextView. setVariable handles the city id
 * itself: it stores into the inherited mCity, sets bit 0x1 under the lock and requests a rebind,
 * and it returns false for every other id. executeBindings clears the flags and, on either bit,
 * rewrites the text.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.model.patient.address.ItemCity;
import com.module.entities.BR;

/**
 * Binds item_address_checked_city.xml: the root text shows the chosen city's name, or the tip of a
 * level still to choose. Dirty bits: 0x1L city; 0x2L rebinds everything.
 */
public class ItemAddressCheckedCityBindingImpl extends ItemAddressCheckedCityBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = -1;
    // views
    public final TextView mboundView0;

    public ItemAddressCheckedCityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemAddressCheckedCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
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
            // Reads under the same monitor that every writer of mDirtyFlags uses.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.city == variableId) {
            this.mCity = (ItemCity) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.city);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Falls back to the tip only when the name is null, so an empty name still shows as
            // empty; for example, a city with a null name and tip T shows T, and a null city
            // clears the text.
            TextViewBindingAdapter.setText(this.mboundView0, mCity == null ? null : mCity.getName() != null ? mCity.getName() : mCity.getTip());
        }
    }
}
