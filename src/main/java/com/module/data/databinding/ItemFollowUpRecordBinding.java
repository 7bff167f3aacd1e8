package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.survey.ItemSurvey;

/**
 * Views and variables of item_follow_up_record.xml that its callers use.
 */
public abstract class ItemFollowUpRecordBinding extends ViewDataBinding {
    public final TextView number;
    public final View line;

    @Bindable
    protected ItemSurvey mItem;

    public ItemFollowUpRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView number, View line) {
        super(_bindingComponent, _root, _localFieldCount);
        this.number = number;
        this.line = line;
    }

    public abstract void setItem(ItemSurvey item);

    public ItemSurvey getItem() {
        return mItem;
    }
}
