/*
 * Abstract binding for one indicator cell, holding the bound ItemCursor in a bindable field that
 * the subclass's setItem fills and getItem reads back; it declares no view fields of its own.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.urine_test.UrinaryItemDetail;

/**
 * One cursor cell of a urine test indicator scale.
 */
public abstract class ItemUrineTestIndicatorBinding extends ViewDataBinding {
    @Bindable
    protected UrinaryItemDetail.ItemCursor mItem;

    public ItemUrineTestIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the cursor and schedule a rebind.
     */
    public abstract void setItem(UrinaryItemDetail.ItemCursor item);

    public UrinaryItemDetail.ItemCursor getItem() {
        return mItem;
    }
}
