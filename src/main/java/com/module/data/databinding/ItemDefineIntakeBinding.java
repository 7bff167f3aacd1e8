/*
 * Holds the views of the food-material intake row and its foodMaterial variable, which the
 * implementation class sets. Four views arrive from the constructor's caller, while removeView and
 * weightText are looked up by id on the root when the binding is built.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_record.ItemFoodMaterial;

/**
 * Views and variables of the layout that ItemDefineIntakeBindingImpl binds.
 */
public abstract class ItemDefineIntakeBinding extends ViewDataBinding {
  /**
   * These two are filled in the constructor by findViewById on the root rather than passed in like
   * the fields below; either is null if the root has no view with that id.
   */
  public final android.view.View removeView;
  public final android.widget.TextView weightText;
    public final View divider;
    public final ImageView ivDelete;
    public final ImageView ivUnit;
    public final TextView unitText;

    /**
     * Read through getFoodMaterial; only the implementation's setFoodMaterial writes it.
     */
    @Bindable
    protected ItemFoodMaterial mFoodMaterial;

    public ItemDefineIntakeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , ImageView ivDelete
        , ImageView ivUnit
        , TextView unitText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.ivDelete = ivDelete;
        this.ivUnit = ivUnit;
        this.unitText = unitText;
        this.removeView = _root.findViewById(com.module.data.R.id.remove_view);
        this.weightText = _root.findViewById(com.module.data.R.id.weight_text);
  }

    public abstract void setFoodMaterial(ItemFoodMaterial foodMaterial);

    public ItemFoodMaterial getFoodMaterial() {
        return mFoodMaterial;
    }
}
