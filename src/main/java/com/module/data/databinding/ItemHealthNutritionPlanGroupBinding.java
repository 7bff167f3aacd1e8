/*
 * Abstract data-binding base for a nutrition plan group layout. It keeps final references to two
 * buttons, an icon and a RecyclerView, which are supplied once through the constructor, plus the
 * mNutritionList variable field.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.module.data.model.health_plan.ItemNutritionList;

public abstract class ItemHealthNutritionPlanGroupBinding extends androidx.databinding.ViewDataBinding {

    // views

    @NonNull
    public final View leftButton;

    @NonNull
    public final ImageView rightButton;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    // variables
    public ItemNutritionList mNutritionList;

    /**
     * Passes the binding component, root and observable count to ViewDataBinding first, then
     * stores the views. Because the view fields are final, they are fixed for the binding's life.
     */
    public ItemHealthNutritionPlanGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View leftButton
        , ImageView rightButton
        , ImageView iconView
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
    }
}
