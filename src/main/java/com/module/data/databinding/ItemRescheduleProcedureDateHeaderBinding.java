/*
 * Holds the header text string for a reschedule date header row; it declares no views of its own.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemRescheduleProcedureDateHeaderBinding extends ViewDataBinding {

    public String mHeaderText;

    public ItemRescheduleProcedureDateHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
