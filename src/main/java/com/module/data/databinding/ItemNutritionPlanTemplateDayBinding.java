/*
 * Holds the views of one day in a nutrition plan template, together with the plan item it shows.
 * The subclass passes the title, the cooking method view and two recycler views to the constructor
 * and implements setItem. getItem returns what was last set.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.health_plan.ItemNutritionPlan;

/**
 * One day of a nutrition plan template: its name, cooking methods, food materials and nutrition lists.
 */
public abstract class ItemNutritionPlanTemplateDayBinding extends ViewDataBinding {
    /**
     * All four view fields are final and come from the mapped layout, so they stay tied to one
     * inflated row.
     */
    public final TextView titleText;
    public final TextView cookingMethodView;
    /**
     * Public fields, so code outside the binding can give these lists their content; the binding
     * itself does not fill them.
     */
    public final RecyclerView rvFoodMaterials;
    public final RecyclerView rvNutrition;

    @Bindable
    protected ItemNutritionPlan mItem;

    /**
     * _localFieldCount is chosen by the subclass and sizes the base class's table of observed
     * variables.
     */
    public ItemNutritionPlanTemplateDayBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView cookingMethodView, RecyclerView rvFoodMaterials, RecyclerView rvNutrition) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.cookingMethodView = cookingMethodView;
        this.rvFoodMaterials = rvFoodMaterials;
        this.rvNutrition = rvNutrition;
    }

    public abstract void setItem(ItemNutritionPlan item);

    public ItemNutritionPlan getItem() {
        return mItem;
    }
}
