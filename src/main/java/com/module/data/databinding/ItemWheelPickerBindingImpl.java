/*
 * Writes a selector's display name into the title view of a wheel picker row, observing the
 * selector in slot 0. setSelector swaps the observed object and sets 0x1L. A property callback
 * sets 0x1L for a whole-object change or 0x2L for a name change. invalidateAll replaces everything
 * with 0x4L, and executeBindings tests the three bits together, so any one of them rewrites the
 * title.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.model.base.ItemRecyclerSelector;

import com.module.entities.BR;

/**
 * Shows a selector's display name in the title view of a wheel picker row. The selector is observed as
 * slot 0, so a name change rebinds the title.
 */
public class ItemWheelPickerBindingImpl extends ItemWheelPickerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null: only the root and the title are bound, and both are found through binding tags.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final FrameLayout mboundView0;

    public ItemWheelPickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two views are mapped: slot 0 is the root layout and slot 1 is the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemWheelPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the observed slot 0 that setSelector registers.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4L drops any pending 0x1L or 0x2L, which is harmless because 0x4L
                // alone already rewrites the title.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.selector == variableId) {
            setSelector((ItemRecyclerSelector) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelector(ItemRecyclerSelector Selector) {
        // Registers the new selector in slot 0 before storing it, so that callbacks from the
        // previous selector stop reaching this row.
        updateRegistration(0, Selector);
        this.mSelector = Selector;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selector);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelector((ItemRecyclerSelector) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelector(ItemRecyclerSelector Selector, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        ItemRecyclerSelector Selector = mSelector;
        String selectorName = null;

        // The 0x7L mask covers all three bits; a null selector leaves selectorName null, which
        // clears the title.
        if ((dirtyFlags & 0x7L) != 0) {
                if (Selector != null) {
                    // read selector.displayName, the text every selector row shows
                    selectorName = Selector.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, selectorName);
        }
    }
    // dirty flags: 0x1 selector, 0x2 selector.name, 0x4 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
