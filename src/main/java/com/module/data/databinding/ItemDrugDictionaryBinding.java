/*
 * Declares the bindable drugDictionary item and name string for a drug dictionary layout's
 * binding, with a getter only for the item.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.ItemDrugDictionary;

public abstract class ItemDrugDictionaryBinding extends ViewDataBinding {
    @Bindable
    public ItemDrugDictionary drugDictionary;
    @Bindable
    public String name;


    /**
     * localFieldCount is the number of observable fields that the subclass watches.
     */
    public ItemDrugDictionaryBinding(Object bindingComponent, View root_, int localFieldCount
        ) {
        super(bindingComponent, root_, localFieldCount);
    }

    @Nullable
    public ItemDrugDictionary getDrugDictionary() { return this.drugDictionary; }

}
