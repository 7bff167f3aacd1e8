/*
 * Observable pair of survey status texts, one named express and one named switch, read through
 * getters.
 */
package com.module.entities;

import androidx.databinding.BaseObservable;

public class FollowUpInstructions extends BaseObservable {
    private String surveyStatusExpress;
    private String surveyStatusSwitch;

    public String getSurveyStatusExpress() {
        return surveyStatusExpress;
    }

    public String getSurveyStatusSwitch() {
        return surveyStatusSwitch;
    }
}
