package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.base.ItemDefinedTab2;
import com.module.entities.BR;

/**
 * Binds item_custom_tab2.xml. Dirty bits: 0x1L showCount, 0x2L tab, 0x4L textSize, 0x8L itemTab; 0x10L rebinds everything.
 */
public class ItemCustomTab2BindingImpl extends ItemCustomTab2Binding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1;

    public ItemCustomTab2BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemCustomTab2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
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
        if (BR.showCount == variableId) {
            setShowCount((Boolean) variable);
        }
        else if (BR.tab == variableId) {
            setTab((ItemDefinedTab2) variable);
        }
        else if (BR.textSize == variableId) {
            setTextSize((Object) variable);
        }
        else if (BR.itemTab == variableId) {
            setItemTab((ItemDefinedTab2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowCount(boolean showCount) {
        this.mShowCount = showCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showCount);
        super.requestRebind();
    }

    @Override
    public void setTab(ItemDefinedTab2 tab) {
        this.mTab = tab;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tab);
        super.requestRebind();
    }

    @Override
    public void setTextSize(Object textSize) {
        this.mTextSize = textSize;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.textSize);
        super.requestRebind();
    }

    @Override
    public void setItemTab(ItemDefinedTab2 itemTab) {
        this.mItemTab = itemTab;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemTab);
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
        boolean showCount = mShowCount;
        ItemDefinedTab2 tab = mTab;
        Object textSize = mTextSize;
        ItemDefinedTab2 itemTab = mItemTab;
    }
}
