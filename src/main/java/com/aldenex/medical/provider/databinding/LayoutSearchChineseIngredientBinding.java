/*
 * Declares the binding for a Chinese-ingredient search row. It holds a root LinearLayout, a hint
 * TextView and three string variables, and only the ingredient name has a setter here, left
 * abstract for a subclass to implement.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;

public abstract class LayoutSearchChineseIngredientBinding extends ViewDataBinding {
    @Bindable
    protected String mKeyword;


    public String mIngredientName;

    public String mIngredientAlias;

    public final LinearLayout llSearchRoot;

    public final TextView tvIngredientHint;

    public LayoutSearchChineseIngredientBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llSearchRoot, TextView tvIngredientHint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llSearchRoot = llSearchRoot;
        this.tvIngredientHint = tvIngredientHint;
    }

    public abstract void setIngredientName(String ingredientName);

}
