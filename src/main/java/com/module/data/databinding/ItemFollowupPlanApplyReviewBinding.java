/*
 * Abstract base for the plan apply-review item binding: it keeps direct references to the time row
 * (a KeyValueLayout) and the status text, both passed in by the subclass constructor, and holds
 * the bound ItemFollowUpPlan in mPlan. Subclasses fill the views from mPlan; this class only
 * stores and exposes them.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.followup.plan.ItemFollowUpPlan;

public abstract class ItemFollowupPlanApplyReviewBinding extends ViewDataBinding {
    // variables
    @NonNull
    public final  com.module.customview.std.KeyValueLayout timeLayout;
    @NonNull
    public final  androidx.appcompat.widget.AppCompatTextView statusText;
        public ItemFollowUpPlan mPlan;

    // variable getters
        public ItemFollowUpPlan getPlan () {
            return mPlan;
        }


    public ItemFollowupPlanApplyReviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.module.customview.std.KeyValueLayout timeLayout
        , androidx.appcompat.widget.AppCompatTextView statusText
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.timeLayout = timeLayout;
        this.statusText = statusText;
    }
}
