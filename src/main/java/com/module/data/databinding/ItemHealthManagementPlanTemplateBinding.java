/*
 * Abstract binding for a plan template row. It exposes the use button to callers and holds three
 * bindable values: a top margin, an item and a template. Each has a getter here and a setter left
 * to the subclass.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_management.ItemHealthManagementPlanTemplate;

/**
 * Views and variables of item_health_management_plan_template.xml that its callers use.
 */
public abstract class ItemHealthManagementPlanTemplateBinding extends ViewDataBinding {
    /**
     * This binding attaches no handler to the button.
     */
    public final TextView btnUse;

    /**
     * This is a primitive int, so it reads 0 until setMarginTop is called.
     */
    @Bindable
    protected int mMarginTop;

    @Bindable
    protected ItemHealthManagementPlanTemplate mItem;

    @Bindable
    protected ItemHealthManagementPlanTemplate mTemplate;

    public ItemHealthManagementPlanTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnUse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUse = btnUse;
    }

    public abstract void setMarginTop(int marginTop);

    public int getMarginTop() {
        return mMarginTop;
    }

    public abstract void setItem(ItemHealthManagementPlanTemplate item);

    public ItemHealthManagementPlanTemplate getItem() {
        return mItem;
    }

    public abstract void setTemplate(ItemHealthManagementPlanTemplate template);

    public ItemHealthManagementPlanTemplate getTemplate() {
        return mTemplate;
    }
}
