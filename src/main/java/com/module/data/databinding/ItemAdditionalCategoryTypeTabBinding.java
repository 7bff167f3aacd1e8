/*
 * Declares the binding base for an additional category type tab, holding the tab title TextView
 * passed in by the subclass constructor and a field for the bound category type item.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.physical_exam.ItemAdditionCategoryType;

public abstract class ItemAdditionalCategoryTypeTabBinding extends ViewDataBinding {
    public final TextView tabTitle;
    public ItemAdditionCategoryType mCategoryType;

    public ItemAdditionalCategoryTypeTabBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tabTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabTitle = tabTitle;
    }
}
