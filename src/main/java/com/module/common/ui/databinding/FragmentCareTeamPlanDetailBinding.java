/*
 * Declares the views and the bindable view model of a care-team plan detail layout, and leaves
 * setViewModel to a subclass.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.care_team.CommonCareTeamViewModel;

public abstract class FragmentCareTeamPlanDetailBinding extends ViewDataBinding {

    public final Button planButton;
    @NonNull
    public final CheckedTextView checkedPlanText;
    @NonNull
    public final RecyclerView providerRecyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView emptyText;
    @Bindable
    public CommonCareTeamViewModel mViewModel;

    /**
     * The button argument is stored as planButton, and _localFieldCount sizes the observed-field
     * slots in ViewDataBinding.
     */
    public FragmentCareTeamPlanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button
        , CheckedTextView checkedPlanText
        , RecyclerView providerRecyclerView
        , TextView titleText
        , TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.planButton = button;
        this.checkedPlanText = checkedPlanText;
        this.providerRecyclerView = providerRecyclerView;
        this.titleText = titleText;
        this.emptyText = emptyText;
    }
    public abstract void setViewModel(@Nullable CommonCareTeamViewModel viewModel);

}
