/*
 * Declares the bound views of a survey list row and the survey variable they display; the
 * constructor only stores the five views that the implementing class picks from its bindings
 * array.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.survey.ItemSurvey;

public abstract class ItemFollowUpSurveyListBinding extends ViewDataBinding {

    /**
     * Set through the implementing class's setSurvey; null until then.
     */
    public ItemSurvey mSurvey;
    public final View divider;
    public final TextView hospitalText;
    public final TextView providerLicenseText;
    public final TextView dateText;
    public final TextView surveyNameText;

    public ItemFollowUpSurveyListBinding(Object bindingComponent, View root, int localFieldCount, View divider, TextView hospitalText, TextView providerLicenseText, TextView dateText, TextView surveyNameText) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.hospitalText = hospitalText;
        this.providerLicenseText = providerLicenseText;
        this.dateText = dateText;
        this.surveyNameText = surveyNameText;
    }
}
