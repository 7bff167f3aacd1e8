/*
 * Declares the abstract binding for a visit count row, holding the count item and the month text
 * that the subclass formats into its two views.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.provider.ItemVisitCount;

public abstract class ItemVisitCountBinding extends ViewDataBinding {
    public ItemVisitCount count;
    public String month;

    public ItemVisitCountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setMonth(String month);

    public ItemVisitCount getCount() { return count; }
}
