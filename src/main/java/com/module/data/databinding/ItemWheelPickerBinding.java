/*
 * Keeps a titleView reference and a public mSelector slot for a binding whose constructor only
 * forwards the root and field count to ViewDataBinding.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.base.ItemRecyclerSelector;

public abstract class ItemWheelPickerBinding extends ViewDataBinding {
    public ItemRecyclerSelector mSelector;

    public final TextView titleView;

    public ItemWheelPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

}
