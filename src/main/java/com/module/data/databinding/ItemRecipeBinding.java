/*
 * Base for the recipe row binding. It holds the name label passed to its constructor and the bound
 * recipe in mRecipe, which getRecipe returns.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_record.ItemRecipe;
import androidx.databinding.Bindable;

public abstract class ItemRecipeBinding extends ViewDataBinding {
    @Bindable
    protected com.module.data.model.health_record.ItemRecipe recipe;

    public final TextView nameText;
    /**
     * Null until a subclass assigns it; getRecipe returns it as is.
     */
    public ItemRecipe mRecipe;

    public ItemRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }
    public ItemRecipe getRecipe() {
        return mRecipe;
    }
}
