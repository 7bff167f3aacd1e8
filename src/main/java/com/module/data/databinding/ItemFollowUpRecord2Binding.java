/*
 * Declares the binding for a follow-up record row built around a survey. It keeps the frame,
 * label, container, value text and hint text views handed to its constructor, plus a survey field.
 * No setter appears here, and getSurvey returns mSurvey as is, null until something assigns it.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.survey.ItemSurvey;

public abstract class ItemFollowUpRecord2Binding extends ViewDataBinding {
    public final FrameLayout frame;

    public final TextView label;

    public final LinearLayoutCompat container;

    public final AppCompatTextView valueText;

    public final TextView hintText;

    public ItemSurvey mSurvey;

    /**
     * Stores each view reference unchanged after passing the first three arguments to
     * ViewDataBinding.
     */
    public ItemFollowUpRecord2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frame, TextView label, LinearLayoutCompat container,
        AppCompatTextView valueText, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.label = label;
        this.container = container;
        this.valueText = valueText;
        this.hintText = hintText;
    }

    public ItemSurvey getSurvey() {
        return mSurvey;
    }
}
