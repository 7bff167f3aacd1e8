/*
 * Base binding for an organization unit row: it holds the bound SwitchConditionOrganization and
 * the name TextView, which the subclass constructor passes in so that executeBindings can update
 * it.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.common.SwitchConditionOrganization;

public abstract class ItemSwitchOrganizationUnitBinding extends ViewDataBinding {

    public com.module.common.SwitchConditionOrganization mOrganization;
    public final TextView unitNameView;

    public ItemSwitchOrganizationUnitBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView unitNameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.unitNameView = unitNameView;
    }
}
