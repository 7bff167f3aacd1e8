/*
 * Abstract binding for a category page. It exposes its RecyclerView for the caller to fill and
 * keeps the ItemEntranceType the page belongs to, which getEntranceType returns once the Impl's
 * setter has stored it.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.entrance.ItemEntranceType;

/**
 * One menu category page; the screen fills its grid from the category's menu list.
 */
public abstract class ItemProviderCategoryListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    /**
     * Set through setVariable or setEntranceType in the Impl.
     */
    @Bindable
    protected ItemEntranceType mEntranceType;

    public ItemProviderCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setEntranceType(ItemEntranceType entranceType);

    public ItemEntranceType getEntranceType() {
        return mEntranceType;
    }
}
