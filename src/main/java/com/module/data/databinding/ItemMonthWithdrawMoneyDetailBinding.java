/*
 * Declares the month statistics variable and the list view for a monthly withdraw summary; a
 * subclass binds the title from the statistics.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.provider.ItemMonthStatistics;

public abstract class ItemMonthWithdrawMoneyDetailBinding extends ViewDataBinding {

    /**
     * Set only through the subclass's setter and read back by getStatistics.
     */
    public ItemMonthStatistics mStatistics;
    public final RecyclerView recyclerView;

    public ItemMonthWithdrawMoneyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public ItemMonthStatistics getStatistics() {
        return mStatistics;
    }
}
