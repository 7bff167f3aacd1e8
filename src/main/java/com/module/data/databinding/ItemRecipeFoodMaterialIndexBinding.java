/*
 * Base type for the food-material index row binding; it holds the foodMaterial variable that the
 * subclass sets and reads, and passes the root and the observable-slot count to ViewDataBinding.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_record.ItemRecipeFoodMaterialResult;

public abstract class ItemRecipeFoodMaterialIndexBinding extends ViewDataBinding {

    // variables
    public ItemRecipeFoodMaterialResult foodMaterial;


    public ItemRecipeFoodMaterialIndexBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
