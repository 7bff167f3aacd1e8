/*
 * Declares the one bindable variable of a feedback category row, an ItemFeedbackType kept in mItem
 * and returned by getItem, with no views exposed to callers. setItem is abstract;
 * ItemFeedbackCategoryProviderBindingImpl stores the value and schedules the rebind.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.patient.feedback.ItemFeedbackType;

/**
 * Views and variables of item_feedback_category_provider.xml that its callers use.
 */
public abstract class ItemFeedbackCategoryProviderBinding extends ViewDataBinding {
    @Bindable
    protected ItemFeedbackType mItem;

    public ItemFeedbackCategoryProviderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(ItemFeedbackType item);

    public ItemFeedbackType getItem() {
        return mItem;
    }
}
