/*
 * Abstract binding with no view fields that holds one bindable food material; the subclass must
 * implement setMaterial, and getMaterial returns the current value.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_record.ItemFoodMaterial;

/**
 * Views and variables of the layout that ItemHealthNutritionRecordFoodMaterialBindingImpl binds.
 */
public abstract class ItemHealthNutritionRecordFoodMaterialBinding extends ViewDataBinding {
    /**
     * Named without the m prefix; getMaterial reads it by this name, and it stays null until set.
     */
    @Bindable
    protected ItemFoodMaterial material;

    public ItemHealthNutritionRecordFoodMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setMaterial(ItemFoodMaterial material);

    public ItemFoodMaterial getMaterial() {
        return material;
    }
}
