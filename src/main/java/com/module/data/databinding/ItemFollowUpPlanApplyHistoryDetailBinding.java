/*
 * Abstract binding for a plan-history detail row. It holds the image view and separator handed to
 * its constructor, plus a plan field that getPlan returns.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.followup.plan.ItemFollowUpPlan;

public abstract class ItemFollowUpPlanApplyHistoryDetailBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final View separatorView;
    public ItemFollowUpPlan plan;


    public ItemFollowUpPlanApplyHistoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageView, View separatorView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.separatorView = separatorView;
    }

    public ItemFollowUpPlan getPlan() {
        return plan;
    }

}
