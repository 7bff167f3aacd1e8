/*
 * Declares the binding for the second custom tab layout. It has four bindable variables: a count
 * flag, two ItemDefinedTab2 values and a loosely typed text size. Each has a getter over its field
 * and an abstract setter that the implementation fills in.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.base.ItemDefinedTab2;

/**
 * Views and variables of item_custom_tab2.xml that its callers use.
 */
public abstract class ItemCustomTab2Binding extends ViewDataBinding {
    @Bindable
    protected boolean mShowCount;

    @Bindable
    protected ItemDefinedTab2 mTab;

    /**
     * Typed as Object: the implementation applies it only when it is an Integer.
     */
    @Bindable
    protected Object mTextSize;

    /**
     * A second tab slot; the implementation uses it only when tab is null.
     */
    @Bindable
    protected ItemDefinedTab2 mItemTab;

    public ItemCustomTab2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setShowCount(boolean showCount);

    public boolean getShowCount() {
        return mShowCount;
    }

    public abstract void setTab(ItemDefinedTab2 tab);

    public ItemDefinedTab2 getTab() {
        return mTab;
    }

    public abstract void setTextSize(Object textSize);

    public Object getTextSize() {
        return mTextSize;
    }

    public abstract void setItemTab(ItemDefinedTab2 itemTab);

    public ItemDefinedTab2 getItemTab() {
        return mItemTab;
    }
}
