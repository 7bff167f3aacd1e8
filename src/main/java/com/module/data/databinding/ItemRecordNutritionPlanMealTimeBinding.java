/*
 * Declares the abstract binding for a meal-time card. It holds the header RelativeLayout and
 * RecyclerView passed in by a subclass, plus the selected flag and meal time that the subclass
 * reads when it binds.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.health_plan.ItemMealTimeVos;

public abstract class ItemRecordNutritionPlanMealTimeBinding extends ViewDataBinding {

    public boolean selected;

    public final RelativeLayout rootLayout;
    public final RecyclerView recyclerView;
    public ItemMealTimeVos mealTime;

    public ItemRecordNutritionPlanMealTimeBinding(Object _bindingComponent, View view, int localFieldCount, RelativeLayout rootLayout, RecyclerView recyclerView) {
        super(_bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * In the implementation shown, this stores the flag and marks the tint and hint groups dirty.
     */
    public abstract void setSelected(boolean selected);

    public ItemMealTimeVos getMealTime() {
        return mealTime;
    }
}
