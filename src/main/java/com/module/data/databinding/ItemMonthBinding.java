/*
 * Declares the recycler view of a monthly statistics item and the ItemMonthStatistics bound to it,
 * which getStatistics returns as last set, or null before any is set.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.provider.ItemMonthStatistics;

public abstract class ItemMonthBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public ItemMonthStatistics mStatistics;

    public ItemMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public ItemMonthStatistics getStatistics() {
        return mStatistics;
    }

}
