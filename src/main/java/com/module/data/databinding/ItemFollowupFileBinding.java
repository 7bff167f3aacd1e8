/*
 * Abstract binding for a follow-up file row that holds the ItemSurvey variable; the implementing
 * class sets it through setSurvey, and getSurvey returns it.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.survey.ItemSurvey;

public abstract class ItemFollowupFileBinding extends ViewDataBinding {

    public ItemSurvey mSurvey;

    public ItemFollowupFileBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public ItemSurvey getSurvey() {
        return mSurvey;
    }
}
