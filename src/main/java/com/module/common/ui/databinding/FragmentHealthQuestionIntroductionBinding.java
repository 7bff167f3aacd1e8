/*
 * Abstract binding for the survey introduction screen that holds the action button, the bottom
 * frame and the introduction text; subclasses store the text in setSurveyIntroduction and refresh
 * the views from it.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentHealthQuestionIntroductionBinding extends ViewDataBinding {
    public final Button actionButton;
    public final FrameLayout bottomLayout;

    public String mSurveyIntroduction;
    public FragmentHealthQuestionIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button actionButton, FrameLayout bottomLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.bottomLayout = bottomLayout;
    }
    public abstract void setSurveyIntroduction(String surveyIntroduction);
}
