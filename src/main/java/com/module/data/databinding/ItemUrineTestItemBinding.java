/*
 * Abstract binding for one urine test item row; it exposes the name TextView to callers and holds
 * the bound exam item, which the subclass's setItem stores and getItem returns.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.urine_test.ItemUrinaryExamItem;

/**
 * One urine test item: its name.
 */
public abstract class ItemUrineTestItemBinding extends ViewDataBinding {
    public final TextView nameText;

    @Bindable
    protected ItemUrinaryExamItem mItem;

    public ItemUrineTestItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }

    /**
     * Implementations mark the item dirty and schedule a rebind.
     */
    public abstract void setItem(ItemUrinaryExamItem item);

    public ItemUrinaryExamItem getItem() {
        return mItem;
    }
}
