/*
 * Concrete binding for item_provider_category.xml that shows the category name in the title and
 * marks the root as selected from the bound ItemEntranceType. Besides the setter path, it
 * registers the object as observable field 0. Changes the object reports then come back through
 * onFieldChange, set the same dirty bit and lead to a rebind. executeBindings applies both view
 * updates whenever that bit or the full-rebind bit is set.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.entrance.ItemEntranceType;
import com.module.entities.BR;

/**
 * Binds item_provider_category.xml. Dirty bits: 0x1L entranceType; 0x2L rebinds everything.
 */
public class ItemProviderCategoryBindingImpl extends ItemProviderCategoryBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
    }

    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1;

    public ItemProviderCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemProviderCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot that updateRegistration(0,
        // ...) uses.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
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
        if (BR.entranceType == variableId) {
            setEntranceType((ItemEntranceType) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEntranceType(ItemEntranceType entranceType) {
        // Moves the listener from any previous object to this one, so only the current category's
        // changes mark the tab dirty; passing null just drops the old registration.
        updateRegistration(0, entranceType);
        this.mEntranceType = entranceType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entranceType);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the entrance type. Returning true tells the framework that the binding is
        // stale, and the framework then requests the rebind.
        switch (localFieldId) {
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
        ItemEntranceType entranceType = mEntranceType;
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, entranceType != null ? entranceType.getCategoryName() : null);
            // A null entrance type clears the selected state in the same way as an unselected
            // category. isSelected() returning true puts the root and its state-dependent
            // drawables into the selected state.
            this.mboundView0.setSelected(entranceType != null && entranceType.isSelected());
        }
    }

    public void setItem(com.module.data.model.entrance.ItemEntranceType item) {
        this.mItem = item;
    }
}
