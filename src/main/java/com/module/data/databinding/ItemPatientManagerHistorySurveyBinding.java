/*
 * Base binding for a survey history row: it keeps the feedbackView TextView passed in by the
 * subclass constructor and holds the bound survey in mSurvey, which the subclass's setSurvey
 * writes and getSurvey returns, null until set.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

abstract public class ItemPatientManagerHistorySurveyBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView feedbackView;

    public com.module.data.model.survey.ItemSurvey mSurvey;

    public ItemPatientManagerHistorySurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView feedbackView) {
            super(_bindingComponent, _root, _localFieldCount);
            this.feedbackView = feedbackView;
    }
    @Nullable
    public com.module.data.model.survey.ItemSurvey getSurvey() {
        return mSurvey;
    }
}
