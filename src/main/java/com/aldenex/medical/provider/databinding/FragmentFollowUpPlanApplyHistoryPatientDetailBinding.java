/*
 * Holds a stop button, a list view and the most recently set follow-up plan for one screen, and
 * leaves to subclasses how setPlan turns that plan into what the views show.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.followup.plan.ItemFollowUpPlan;

public abstract class FragmentFollowUpPlanApplyHistoryPatientDetailBinding extends ViewDataBinding {

    public final Button stopButton;

    public final RecyclerView recyclerView;

    /**
     * Holds the last plan passed to setPlan, and executeBindings reads the views' values from it.
     */
    public ItemFollowUpPlan mPlan;

    public FragmentFollowUpPlanApplyHistoryPatientDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Button stopButton, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stopButton = stopButton;
        this.recyclerView = recyclerView;
    }

    public abstract void setPlan(ItemFollowUpPlan plan);
}
