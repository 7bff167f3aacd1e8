/*
 * Abstract base of the follow-up survey row binding. It holds the nameTextView handed in by the
 * subclass and the survey variable, which getSurvey returns as it was last set.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.survey.ItemSurvey;

public abstract class ItemSelectFollowUpSurveyBinding extends ViewDataBinding {

    public final TextView nameTextView;

    public com.module.data.model.survey.ItemSurvey survey;

    public ItemSelectFollowUpSurveyBinding(Object bindingComponent, View root, int localFieldCount
        , TextView nameTextView) {
        super(bindingComponent, root, localFieldCount
            );
        this.nameTextView = nameTextView;
    }

    public ItemSurvey getSurvey() {
        return survey;
    }

}
