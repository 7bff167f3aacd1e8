/*
 * Declares the binding base for a food intake row, keeping the weight EditText passed in by the
 * subclass constructor and the current food material item, which the getter returns as last set.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_record.ItemFoodMaterial;

public abstract class ItemAddIntakeWeightBinding extends ViewDataBinding {
    public final EditText weightInput;
    public ItemFoodMaterial mFoodMaterial;

    public ItemAddIntakeWeightBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText weightInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.weightInput = weightInput;
    }

    public ItemFoodMaterial getFoodMaterial() {
        return mFoodMaterial;
    }
}
