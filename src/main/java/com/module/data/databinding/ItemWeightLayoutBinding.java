/*
 * Holds the RecyclerView and the ItemDailyWeight variable for the weight layout;
 * ItemWeightLayoutBindingImpl supplies the view from mapBindings slot 2 and assigns mWeight in
 * setWeight.
 */
package com.module.data.databinding;

import android.view.View;

public abstract class ItemWeightLayoutBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    // variables
    public com.module.data.model.health_record.ItemDailyWeight mWeight;

    public ItemWeightLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
