/*
 * Abstract base for the date switch item binding, holding the ItemSwitchDate in mDate for the Impl
 * subclass.
 */
package com.module.common.ui.databinding;

import android.view.View;

import com.module.common.ui.condition.ItemSwitchDate;

public abstract class ItemSwitchDateBinding extends androidx.databinding.ViewDataBinding {
    public ItemSwitchDate mDate;

    public ItemSwitchDateBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
