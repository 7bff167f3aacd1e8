package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.base.ItemRecyclerSelector;
import com.module.entities.BR;

/**
 * Binds item_wheel_picker.xml: one option of a picker list (such as the pharmacy picker), showing
 * the selector's display name. Dirty bits: 0x1L selector; 0x2L rebinds everything.
 */
public class ItemWheelPickerBindingImpl extends ItemWheelPickerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
    }

    public final FrameLayout mboundView0;

    public long mDirtyFlags = -1;

    public ItemWheelPickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemWheelPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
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
        if (BR.selector == variableId) {
            setSelector((ItemRecyclerSelector) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSelector(ItemRecyclerSelector selector) {
        this.mSelector = selector;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selector);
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
        ItemRecyclerSelector selector = mSelector;
        String selectorDisplayName = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (selector != null) {
                selectorDisplayName = selector.getDisplayName();
            }
            TextViewBindingAdapter.setText(this.titleView, selectorDisplayName);
        }
    }
}
