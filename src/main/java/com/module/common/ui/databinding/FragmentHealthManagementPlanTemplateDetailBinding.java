/*
 * Declares view references and a view-model setter pair for a scrolling detail layout with five
 * lists and a set of text fields. A concrete subclass inflates the layout, passes the views in and
 * implements the setters, while this class only stores what it is given.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.patient.health_plan.PatientManagementPlanTemplateDetailFragment;
import androidx.databinding.Bindable;

public abstract class FragmentHealthManagementPlanTemplateDetailBinding extends ViewDataBinding {
    @Bindable
    protected com.module.common.ui.patient.health_plan.PatientManagementPlanTemplateDetailFragment.ManagementPlanTemplateDetailVM mViewModel;

    @NonNull
    public final Barrier barrier;
    /**
     * NestedScrollView accepts a single direct child, so all the content it scrolls sits under one
     * container.
     */
    @NonNull
    public final NestedScrollView scrollContent;
    /**
     * None of the five RecyclerViews gets an adapter or a layout manager in this class.
     */
    @NonNull
    public final RecyclerView rvFollowUps;
    @NonNull
    public final RecyclerView rvGoals;
    @NonNull
    public final RecyclerView rvMedications;
    @NonNull
    public final RecyclerView rvNotes;
    @NonNull
    public final RecyclerView rvTasks;
    @NonNull
    public final TextView tvCreator;
    @NonNull
    public final TextView tvDoctor;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvEndDate;
    @NonNull
    public final TextView tvGoal;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvStartDate;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvUpdate;

    /**
     * Same nested type as mViewModel, but a plain public field, so writing it does not by itself
     * trigger a rebind.
     */
    public PatientManagementPlanTemplateDetailFragment.ManagementPlanTemplateDetailVM mVm;

    /**
     * Arguments are matched by position, not by field order: scrollContent is passed after the
     * five lists but assigned second, and all the RecyclerView and TextView arguments could be
     * swapped without a compile error.
     */
    public FragmentHealthManagementPlanTemplateDetailBinding(Object _bindingComponent, View _root,
                                                                int _localFieldCount, Barrier barrier,
                                                                RecyclerView rvFollowUps, RecyclerView rvGoals, RecyclerView rvMedications,
                                                                RecyclerView rvNotes, RecyclerView rvTasks, NestedScrollView scrollContent,
                                                                TextView tvCreator, TextView tvDoctor,
                                                                TextView tvDuration, TextView tvEndDate, TextView tvGoal, TextView tvName,
                                                                TextView tvRemark, TextView tvStartDate, TextView tvStatus, TextView tvType,
                                                                TextView tvUpdate) {
        // _localFieldCount sizes the observable slots ViewDataBinding keeps for the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.scrollContent = scrollContent;
        this.rvFollowUps = rvFollowUps;
        this.rvGoals = rvGoals;
        this.rvMedications = rvMedications;
        this.rvNotes = rvNotes;
        this.rvTasks = rvTasks;
        this.tvCreator = tvCreator;
        this.tvDoctor = tvDoctor;
        this.tvDuration = tvDuration;
        this.tvEndDate = tvEndDate;
        this.tvGoal = tvGoal;
        this.tvName = tvName;
        this.tvRemark = tvRemark;
        this.tvStartDate = tvStartDate;
        this.tvStatus = tvStatus;
        this.tvType = tvType;
        this.tvUpdate = tvUpdate;
    }

    /**
     * Both setters are abstract and take the same nested type; the subclass decides how each
     * relates to mVm and mViewModel.
     */
    public abstract void setVm(
            @Nullable
            PatientManagementPlanTemplateDetailFragment.ManagementPlanTemplateDetailVM vm);

    public abstract void setViewModel(com.module.common.ui.patient.health_plan.PatientManagementPlanTemplateDetailFragment.ManagementPlanTemplateDetailVM ViewModel);

}
