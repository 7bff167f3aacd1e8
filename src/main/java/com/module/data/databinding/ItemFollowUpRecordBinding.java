/*
 * Declares the follow-up record row's public views, a number text, a line view and the name and
 * time texts, along with the one bindable ItemSurvey kept in mSurvey and returned by getSurvey.
 * setSurvey is abstract; ItemFollowUpRecordBindingImpl fills it in.
 */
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
    public final TextView nameText;
    public final TextView timeText;

    @Bindable
    protected ItemSurvey mSurvey;

    /**
     * Arguments arrive in the order of ItemFollowUpRecordBindingImpl's slots 1 to 4; this
     * constructor only stores them.
     */
    public ItemFollowUpRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView number, View line,
            TextView nameText, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.number = number;
        this.line = line;
        this.nameText = nameText;
        this.timeText = timeText;
    }

    public abstract void setSurvey(ItemSurvey survey);

    public ItemSurvey getSurvey() {
        return mSurvey;
    }
}
