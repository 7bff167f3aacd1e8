/*
 * Base type for a meal-adjust row binding over a RelativeLayout root and a RecyclerView; it
 * carries the selected flag and the HealthPlanRecord that a subclass binds.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ItemRecordNutritionPlanMealAdjustBinding extends ViewDataBinding {

    // variables
    public boolean selected;
    public final RelativeLayout rootLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public com.module.data.model.health_record.HealthPlanRecord record;

    public ItemRecordNutritionPlanMealAdjustBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout, androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }
    /**
     * Abstract, so each concrete binding decides how a new selected value is stored and applied.
     */
    public abstract void setSelected(boolean Selected);
    /**
     * Returns the record field as stored; it is null until something assigns it.
     */
    public com.module.data.model.health_record.HealthPlanRecord getRecord() {
        return record;
    }
}
