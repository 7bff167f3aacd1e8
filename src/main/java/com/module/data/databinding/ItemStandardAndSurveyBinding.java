/*
 * Declares the standard-and-survey row binding with two bindable variables of the same
 * ItemStandardAndSurvey type, item and itemStandardAndSurvey; getters read the protected fields,
 * and ItemStandardAndSurveyBindingImpl implements the abstract setters.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.ItemStandardAndSurvey;

/**
 * Views and variables of item_standard_and_survey.xml that its callers use.
 */
public abstract class ItemStandardAndSurveyBinding extends ViewDataBinding {
    @Bindable
    protected ItemStandardAndSurvey mItem;

    /**
     * Kept separate from mItem, so setting one does not set the other.
     */
    @Bindable
    protected ItemStandardAndSurvey mItemStandardAndSurvey;

    public ItemStandardAndSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(ItemStandardAndSurvey item);

    public ItemStandardAndSurvey getItem() {
        return mItem;
    }

    public abstract void setItemStandardAndSurvey(ItemStandardAndSurvey itemStandardAndSurvey);

    public ItemStandardAndSurvey getItemStandardAndSurvey() {
        return mItemStandardAndSurvey;
    }
}
