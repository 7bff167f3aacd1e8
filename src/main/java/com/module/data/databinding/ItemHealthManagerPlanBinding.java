/*
 * Abstract data-binding base for a plan row. It keeps final references to the row's views (a
 * divider, three ConstraintLayout barriers, an AppCompat icon and eight text views) and one
 * bindable plan variable. A subclass hands every view in through the constructor once, so these
 * fields never change afterwards. The subclass must also implement setPlan, while getPlan returns
 * whatever mPlan currently holds.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_management.ItemHealthManagerPlan;

/**
 * Views and variables of the layout that ItemHealthManagerPlanBindingImpl binds.
 */
public abstract class ItemHealthManagerPlanBinding extends ViewDataBinding {
    public final android.view.View divider;
    public final androidx.constraintlayout.widget.Barrier dividerBarrier;
    public final androidx.constraintlayout.widget.Barrier horBarrier;
    public final androidx.appcompat.widget.AppCompatImageView planIcon;
    public final androidx.constraintlayout.widget.Barrier startBarrier;
    public final android.widget.TextView providerCareTeamPlanText;
    public final android.widget.TextView validDateText;
    public final android.widget.TextView validDateLabel;
    public final android.widget.TextView organizationLabel;
    public final android.widget.TextView primaryProviderLabel;
    public final android.widget.TextView careTeamLabel;
    public final android.widget.TextView durationText;
    public final android.widget.TextView durationHint;

    @Bindable
    protected ItemHealthManagerPlan mPlan;

    /**
     * Each view argument is assigned to the field of the same name in the same order.
     * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
     * binding tracks.
     */
    public ItemHealthManagerPlanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider
        , androidx.constraintlayout.widget.Barrier dividerBarrier
        , androidx.constraintlayout.widget.Barrier horBarrier
        , androidx.appcompat.widget.AppCompatImageView planIcon
        , androidx.constraintlayout.widget.Barrier startBarrier
        , android.widget.TextView providerCareTeamPlanText
        , android.widget.TextView validDateText
        , android.widget.TextView validDateLabel
        , android.widget.TextView organizationLabel
        , android.widget.TextView primaryProviderLabel
        , android.widget.TextView careTeamLabel
        , android.widget.TextView durationText
        , android.widget.TextView durationHint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.dividerBarrier = dividerBarrier;
        this.horBarrier = horBarrier;
        this.planIcon = planIcon;
        this.startBarrier = startBarrier;
        this.providerCareTeamPlanText = providerCareTeamPlanText;
        this.validDateText = validDateText;
        this.validDateLabel = validDateLabel;
        this.organizationLabel = organizationLabel;
        this.primaryProviderLabel = primaryProviderLabel;
        this.careTeamLabel = careTeamLabel;
        this.durationText = durationText;
        this.durationHint = durationHint;
    }

    /**
     * Declared abstract, so each concrete binding decides how a new plan reaches the views.
     */
    public abstract void setPlan(ItemHealthManagerPlan plan);

    /**
     * Returns the field unchanged; it is null until a plan has been stored.
     */
    public ItemHealthManagerPlan getPlan() {
        return mPlan;
    }
}
