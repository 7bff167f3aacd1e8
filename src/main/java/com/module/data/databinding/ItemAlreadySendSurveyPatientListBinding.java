/*
 * Base for a row listing one patient a survey was sent to: holds the patient info, birthday,
 * patient id and phone TextViews supplied by the subclass and the survey last bound, which
 * getSurvey returns, null until set.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.survey.ItemSurvey;

public abstract class ItemAlreadySendSurveyPatientListBinding extends ViewDataBinding {

    public final TextView patientInfoText;
    public final TextView birthdayText;
    public final TextView patientIdText;
    public final TextView phoneText;
    public ItemSurvey mSurvey;

    public ItemAlreadySendSurveyPatientListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView patientInfoText
        , TextView birthdayText
        , TextView patientIdText
        , TextView phoneText
        ) {
        // The subclass passes 2 slots, one for the survey and one for the UI theme object.
        super(_bindingComponent, _root, _localFieldCount);
        this.patientInfoText = patientInfoText;
        this.birthdayText = birthdayText;
        this.patientIdText = patientIdText;
        this.phoneText = phoneText;
    }
    public ItemSurvey getSurvey() {
        return mSurvey;
    }

}
