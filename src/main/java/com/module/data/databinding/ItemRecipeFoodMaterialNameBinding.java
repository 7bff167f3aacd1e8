/*
 * Base type for the food-material name row binding; it holds the result variable and the nameView
 * TextView passed in by the subclass constructor.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_record.ItemRecipeFoodMaterialResult;

public abstract class ItemRecipeFoodMaterialNameBinding extends ViewDataBinding {

    // variables
    public ItemRecipeFoodMaterialResult result;
    // views
    public final android.widget.TextView nameView;

    public ItemRecipeFoodMaterialNameBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView nameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
    }
    /**
     * Returns result as last stored by setResult; it is null before that.
     */
    public com.module.data.model.health_record.ItemRecipeFoodMaterialResult getResult() {
        return result;
    }
}
