/*
 * Writes an ItemEnvironment's name and URL into the row and marks the root selected to match it.
 * setEnvironment, or an observed change, sets dirty bit 0x1L and requests a rebind.
 * executeBindings takes and clears the bits under the lock, and it updates the views only when a
 * bit in 0x3L was set.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.env.ItemEnvironment;
import com.module.entities.BR;

/**
 * Binds item_environment.xml. Dirty bits: 0x1L environment; 0x2L rebinds everything.
 */
public class ItemEnvironmentBindingImpl extends ItemEnvironmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        // Each view id maps to an index in the array mapBindings fills; index 0 is the root
        // LinearLayout.
        sViewsWithIds.put(R.id.tv_url, 2);
    }

    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1;

    public ItemEnvironmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root, the name view and the URL view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemEnvironmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which setEnvironment uses for its registration.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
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
        if (BR.environment == variableId) {
            setEnvironment((ItemEnvironment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEnvironment(ItemEnvironment environment) {
        // Registers the environment in slot 0 so its property changes call onFieldChange; passing
        // null only removes the old listener.
        updateRegistration(0, environment);
        this.mEnvironment = environment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.environment);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Any change of the observed environment marks the whole row dirty, whatever fieldId
            // it reports.
            case 0 :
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
        ItemEnvironment environment = mEnvironment;
        if ((dirtyFlags & 0x3L) != 0) {
            if (environment != null) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, environment.getName());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUrl, environment.getUrl());
                // Selection is set on the root LinearLayout, which passes the state on to its
                // child views. A null environment leaves all three views as they were.
                this.mboundView0.setSelected(environment.isSelected());
            }
        }
    }
}
