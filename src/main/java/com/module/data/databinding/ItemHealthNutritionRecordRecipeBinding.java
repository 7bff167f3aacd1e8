/*
 * Declares the recipe-row binding's shared state: the bound ItemFoodMaterial and the RecyclerView
 * that the implementation resolves by view id.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.health_record.ItemFoodMaterial;

public abstract class ItemHealthNutritionRecordRecipeBinding extends ViewDataBinding {
    public ItemFoodMaterial material;

    /**
     * Set once by the constructor from the view the implementation passes in.
     */
    public final RecyclerView recyclerView;

    public ItemHealthNutritionRecordRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public ItemFoodMaterial getMaterial() {
        return material;
    }
}
