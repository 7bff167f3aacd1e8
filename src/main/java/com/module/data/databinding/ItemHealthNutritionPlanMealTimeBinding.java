/*
 * Holds the group list view and the bound meal-time entry for one meal-time row; a concrete
 * subclass supplies the view and fills the row from the entry.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.health_plan.ItemMealTimeVos;

public abstract class ItemHealthNutritionPlanMealTimeBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView groupRecycler;

    public ItemMealTimeVos mMealTimeVos;

    public ItemHealthNutritionPlanMealTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  RecyclerView groupRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
         this.groupRecycler = groupRecycler;
    }

    @Nullable
    public ItemMealTimeVos getMealTimeVos() {
        // Returns the entry last set, or null before any set.
        return mMealTimeVos;
    }
}
