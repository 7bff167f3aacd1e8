/*
 * Declares the recycler view of a meal-time item and holds the meal-time variable. The variable is
 * read through getItem and changed only through the abstract setItem, which the implementation
 * overrides to rebind the row.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.health_plan.ItemMealTimeVos;

/**
 * Views and variables of item_provider_nutrition_plan_template_meal_time.xml that its callers use.
 */
public abstract class ItemProviderNutritionPlanTemplateMealTimeBinding extends ViewDataBinding {
    public final RecyclerView rvNutrition;

    @Bindable
    protected ItemMealTimeVos mItem;

    public ItemProviderNutritionPlanTemplateMealTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvNutrition) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvNutrition = rvNutrition;
    }

    public abstract void setItem(ItemMealTimeVos item);

    public ItemMealTimeVos getItem() {
        return mItem;
    }
}
