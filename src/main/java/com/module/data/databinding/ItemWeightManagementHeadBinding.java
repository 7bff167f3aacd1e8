/*
 * Declares the header views of a weight-management screen together with two variables, a
 * management model and a step view model. The constructor stores each view it receives into a
 * final field, and the class holds no other logic, so the view references never change after
 * construction.
 */
package com.module.data.databinding;

import android.view.View;

public abstract class ItemWeightManagementHeadBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final com.module.customview.ArcProgress progress;
    public final android.view.View divider;
    public final android.widget.FrameLayout frame;
    public final android.widget.ImageView icon;
    /**
     * There are twelve step containers but only ten textValue fields below, so the two sets cannot
     * be matched one to one.
     */
    public final android.widget.LinearLayout layoutStepOne;
    public final android.widget.LinearLayout layoutStepTwo;
    public final android.widget.LinearLayout layoutStepThree;
    public final android.widget.LinearLayout layoutStepFour;
    public final android.widget.LinearLayout layoutStepFive;
    public final android.widget.LinearLayout layoutStepSix;
    public final android.widget.LinearLayout layoutStepSeven;
    public final android.widget.LinearLayout layoutStepEight;
    public final android.widget.LinearLayout layoutStepNine;
    public final android.widget.LinearLayout layoutStepTen;
    public final android.widget.LinearLayout layoutStepEleven;
    public final android.widget.LinearLayout layoutStepTwelve;
    public final android.widget.RelativeLayout relativeOne;
    public final android.widget.RelativeLayout relativeTwo;
    public final android.widget.TextView textValue1;
    public final android.widget.TextView textValue2;
    public final android.widget.TextView textValue3;
    public final android.widget.TextView textValue4;
    public final android.widget.TextView textValue5;
    public final android.widget.TextView textValue6;
    public final android.widget.TextView textValue7;
    public final android.widget.TextView textValue8;
    public final android.widget.TextView textValue9;
    public final android.widget.TextView textValue10;
    // variables
    public com.module.data.model.health_management.ItemWeightManagement mManagement;
    /**
     * Both variables start null, and nothing in this class assigns them.
     */
    public com.module.data.model.health_management.StepViewModel mStepViewModel;

    /**
     * Twenty-eight views arrive by position, including a run of twelve LinearLayouts and a run of
     * ten TextViews. A swap within either run still compiles and silently binds the wrong view, so
     * the argument order must match the parameter list exactly.
     */
    public ItemWeightManagementHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.module.customview.ArcProgress progress
      , android.view.View divider
      , android.widget.FrameLayout frame
      , android.widget.ImageView icon
      , android.widget.LinearLayout layoutStepOne
      , android.widget.LinearLayout layoutStepTwo
      , android.widget.LinearLayout layoutStepThree
      , android.widget.LinearLayout layoutStepFour
      , android.widget.LinearLayout layoutStepFive
      , android.widget.LinearLayout layoutStepSix
      , android.widget.LinearLayout layoutStepSeven
      , android.widget.LinearLayout layoutStepEight
      , android.widget.LinearLayout layoutStepNine
      , android.widget.LinearLayout layoutStepTen
      , android.widget.LinearLayout layoutStepEleven
      , android.widget.LinearLayout layoutStepTwelve
      , android.widget.RelativeLayout relativeOne
      , android.widget.RelativeLayout relativeTwo
      , android.widget.TextView textValue1
      , android.widget.TextView textValue2
      , android.widget.TextView textValue3
      , android.widget.TextView textValue4
      , android.widget.TextView textValue5
      , android.widget.TextView textValue6
      , android.widget.TextView textValue7
      , android.widget.TextView textValue8
      , android.widget.TextView textValue9
      , android.widget.TextView textValue10) {
        // Java requires this call to come first; the superclass receives the root view and the
        // count of observed fields before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.divider = divider;
        this.frame = frame;
        this.icon = icon;
        this.layoutStepOne = layoutStepOne;
        this.layoutStepTwo = layoutStepTwo;
        this.layoutStepThree = layoutStepThree;
        this.layoutStepFour = layoutStepFour;
        this.layoutStepFive = layoutStepFive;
        this.layoutStepSix = layoutStepSix;
        this.layoutStepSeven = layoutStepSeven;
        this.layoutStepEight = layoutStepEight;
        this.layoutStepNine = layoutStepNine;
        this.layoutStepTen = layoutStepTen;
        this.layoutStepEleven = layoutStepEleven;
        this.layoutStepTwelve = layoutStepTwelve;
        this.relativeOne = relativeOne;
        this.relativeTwo = relativeTwo;
        this.textValue1 = textValue1;
        this.textValue2 = textValue2;
        this.textValue3 = textValue3;
        this.textValue4 = textValue4;
        this.textValue5 = textValue5;
        this.textValue6 = textValue6;
        this.textValue7 = textValue7;
        this.textValue8 = textValue8;
        this.textValue9 = textValue9;
        this.textValue10 = textValue10;
    }
}
