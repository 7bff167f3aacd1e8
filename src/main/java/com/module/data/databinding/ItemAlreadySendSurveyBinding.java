/*
 * Base for a sent survey row: holds the feedback and senders TextViews supplied by the subclass
 * and the survey last bound, which getSurvey returns, null until set.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.survey.ItemSurvey;

public abstract class ItemAlreadySendSurveyBinding extends ViewDataBinding {

    public final TextView feedbackText;
    public final TextView sendersText;
    public ItemSurvey mSurvey;

    public ItemAlreadySendSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView feedbackText
        , TextView sendersText
        ) {
        // The local field count is passed up unchanged; the subclass passes 1, for the survey.
        super(_bindingComponent, _root, _localFieldCount);
        this.feedbackText = feedbackText;
        this.sendersText = sendersText;
    }
    public ItemSurvey getSurvey() {
        return mSurvey;
    }

}
