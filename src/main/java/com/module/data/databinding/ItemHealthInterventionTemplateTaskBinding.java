/*
 * Abstract binding for one intervention template task row: it keeps the bound task in mItem and
 * returns it from getItem. The subclass implements setItem, which marks the binding dirty and
 * schedules a rebind.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_center.ItemHealthInterventionTemplateTask;

/**
 * Views and variables of item_health_intervention_template_task.xml that its callers use.
 */
public abstract class ItemHealthInterventionTemplateTaskBinding extends ViewDataBinding {
    @Bindable
    protected ItemHealthInterventionTemplateTask mItem;

    public ItemHealthInterventionTemplateTaskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(ItemHealthInterventionTemplateTask item);

    public ItemHealthInterventionTemplateTask getItem() {
        return mItem;
    }
}
