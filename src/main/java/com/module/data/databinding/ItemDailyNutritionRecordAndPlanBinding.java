/*
 * Declares the binding for one day of nutrition data, which shows records, a plan and proposals in
 * three separate lists. The layout also has a toggle and an add-note button that callers wire up.
 * There is one ItemDailyNutrition variable, with an abstract setter left to the implementation and
 * a getter over its field.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.health_record.ItemDailyNutrition;

/**
 * Views and variables of item_daily_nutrition_record_and_plan.xml that its callers use.
 */
public abstract class ItemDailyNutritionRecordAndPlanBinding extends ViewDataBinding {
    public final TextView toggleButton;
    public final RecyclerView recordRecyclerView;
    public final RecyclerView planRecyclerView;
    public final RecyclerView proposalRecyclerView;
    public final TextView addNoteButton;

    @Bindable
    protected ItemDailyNutrition mNutrition;

    /**
     * The views arrive in a fixed order: toggle, record list, plan list, proposal list, add-note
     * button. An implementation must pass them in that order, because the three lists share one
     * type and a swap would still compile.
     */
    public ItemDailyNutritionRecordAndPlanBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView toggleButton, RecyclerView recordRecyclerView, RecyclerView planRecyclerView, RecyclerView proposalRecyclerView, TextView addNoteButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggleButton = toggleButton;
        this.recordRecyclerView = recordRecyclerView;
        this.planRecyclerView = planRecyclerView;
        this.proposalRecyclerView = proposalRecyclerView;
        this.addNoteButton = addNoteButton;
    }

    public abstract void setNutrition(ItemDailyNutrition nutrition);

    public ItemDailyNutrition getNutrition() {
        return mNutrition;
    }
}
