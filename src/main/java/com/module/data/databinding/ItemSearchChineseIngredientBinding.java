/*
 * Declares the ingredient search row's binding: a root TextView handed in by the implementing
 * constructor, and one bindable BaseChineseDrug variable named binding. The getter returns the
 * stored field, and the setter is abstract, so the implementation supplies it.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.prescription.BaseChineseDrug;

/**
 * Views and variables of item_search_chinese_ingredient.xml that its callers use.
 */
public abstract class ItemSearchChineseIngredientBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor and final, so it always refers to the same view.
     */
    public final TextView ingredientRoot;

    @Bindable
    protected BaseChineseDrug mBinding;

    public ItemSearchChineseIngredientBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ingredientRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ingredientRoot = ingredientRoot;
    }

    public abstract void setBinding(BaseChineseDrug binding);

    public BaseChineseDrug getBinding() {
        return mBinding;
    }
}
