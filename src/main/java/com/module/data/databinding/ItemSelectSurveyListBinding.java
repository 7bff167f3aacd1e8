/*
 * Declares the bound survey and the fixed views of one selectable survey row; the subclass passes
 * the divider, title and content views from its mapped bindings and sets survey.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.survey.ItemSurvey;

public abstract class ItemSelectSurveyListBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setSurvey, which also registers for its changes.
     */
    public ItemSurvey survey;
    public final View divider;
    public final TextView titleText;
    public final TextView contentText;

    public ItemSelectSurveyListBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.view.View divider
        , android.widget.TextView titleText
        , android.widget.TextView contentText
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.titleText = titleText;
        this.contentText = contentText;
    }

    public ItemSurvey getSurvey() {
        return this.survey;
    }
}
