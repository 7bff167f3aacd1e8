/*
 * Base binding with no views. It declares a @Bindable mLabel and a public item, both of type
 * ItemWeekLabel, and its constructor only forwards to ViewDataBinding.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;

public abstract class ItemWeekLabelBinding extends ViewDataBinding {
    @Bindable
    protected com.module.data.model.medication_notification.ItemWeekLabel mLabel;

    public com.module.data.model.medication_notification.ItemWeekLabel item;

    public ItemWeekLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
