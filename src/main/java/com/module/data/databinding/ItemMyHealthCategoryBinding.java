/*
 * Abstract base binding for a health category row: it keeps the bound ItemEntranceType and the
 * entrance RecyclerView handed in by a subclass, and passes root, component and local field count
 * to ViewDataBinding.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.entrance.ItemEntranceType;

public abstract class ItemMyHealthCategoryBinding extends ViewDataBinding {
    public ItemEntranceType mType;
    public final androidx.recyclerview.widget.RecyclerView entranceList;

    public ItemMyHealthCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView entranceList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.entranceList = entranceList;
    }
}
