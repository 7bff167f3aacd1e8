/*
 * Concrete binding for item_provider_category_list.xml that maps the root FrameLayout and the
 * RecyclerView and stores the entrance type. Setting the entrance type, directly or through
 * setVariable, ORs bit 0x1L, notifies observers of the property and requests a rebind.
 * executeBindings takes and clears the bits under the lock, so the pending state resets after each
 * pass.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.R;
import com.module.data.model.entrance.ItemEntranceType;
import com.module.entities.BR;

/**
 * Binds item_provider_category_list.xml. Dirty bits: 0x1L entranceType; 0x2L rebinds everything.
 */
public class ItemProviderCategoryListBindingImpl extends ItemProviderCategoryListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * recycler_view takes slot 1 after the root's slot 0, so mapBindings is asked for two slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public final FrameLayout mboundView0;

    public long mDirtyFlags = -1;

    public ItemProviderCategoryListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemProviderCategoryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so the entrance type changes only
        // through the setter.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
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

    /**
     * Any bit counts, including the 0x2L that the constructor sets, so the method reports true
     * until the first pass has run.
     */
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
        // The object is stored without registering a listener, so later changes inside it do not
        // mark the binding dirty.
        this.mEntranceType = entranceType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entranceType);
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
        ItemEntranceType entranceType = mEntranceType;
    }
}
