/*
 * Abstract binding for a nutrition plan record group. Four views arrive through the constructor,
 * and two more, cookMethodView and recyclerView, are looked up by id under the root while the
 * constructor runs. The bindable item data is written through the subclass's setItemData and read
 * back with getItemData.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.health_plan.ItemNutritionList;

/**
 * A group of a nutrition plan record: its food, its cooking method and the food materials list.
 */
public abstract class ItemHealthNutritionPlanRecordGroupBinding extends ViewDataBinding {
  /**
   * Filled by findViewById on the root rather than by the caller, so it is null when the inflated
   * layout has no view with that id.
   */
  public final android.view.View cookMethodView;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final LinearLayout headerView;
    public final TextView titleView;
    public final TextView cookingMethodView;
    public final RecyclerView foodRecyclerView;

    @Bindable
    protected ItemNutritionList mItemData;

    /**
     * _root must be non-null, because the two id lookups below call findViewById on it directly.
     */
    public ItemHealthNutritionPlanRecordGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout headerView, TextView titleView, TextView cookingMethodView, RecyclerView foodRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.titleView = titleView;
        this.cookingMethodView = cookingMethodView;
        this.foodRecyclerView = foodRecyclerView;
        this.cookMethodView = _root.findViewById(com.module.data.R.id.cook_method_view);
        this.recyclerView = _root.findViewById(com.module.data.R.id.recycler_view);
  }

    public abstract void setItemData(ItemNutritionList itemData);

    public ItemNutritionList getItemData() {
        return mItemData;
    }
}
