/*
 * Holds the remove view and the food material of one intake row. The subclass supplies the view
 * and implements setFoodMaterial, and getFoodMaterial reads back what was last set.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_record.ItemFoodMaterial;

/**
 * Views and variables of item_nutrition_intake.xml that its callers use.
 */
public abstract class ItemNutritionIntakeBinding extends ViewDataBinding {
    /**
     * Public, so code outside the binding can reach the remove view.
     */
    public final TextView removeView;

    @Bindable
    protected ItemFoodMaterial mFoodMaterial;

    public ItemNutritionIntakeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView removeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.removeView = removeView;
    }

    public abstract void setFoodMaterial(ItemFoodMaterial foodMaterial);

    public ItemFoodMaterial getFoodMaterial() {
        return mFoodMaterial;
    }
}
