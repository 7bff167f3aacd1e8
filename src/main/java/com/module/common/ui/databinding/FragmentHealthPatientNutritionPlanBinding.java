/*
 * Holds the view references and view-model slot of the nutrition-plan layout binding: a header
 * layout, left and right image views, a scroll view, a list, a footer layout and a title view. The
 * subclass implements setViewModel and the binding logic, and passes these views into the
 * constructor in the order of its parameters.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.patient.health_plan.NutritionPlanFragment;

public abstract class FragmentHealthPatientNutritionPlanBinding extends ViewDataBinding {
    public final LinearLayout headerLayout;
    public final AppCompatImageView imageLeft;
    public final AppCompatImageView imageRight;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public final LinearLayout footerLayout;
    public final TextView titleView;
    /**
     * Set through the subclass's setViewModel; it is null until one is set, since the constructor
     * does not assign it.
     */
    public NutritionPlanFragment.NutritionPlanVM mViewModel;

    /**
     * Each view is stored exactly as passed, so callers must keep the parameter order.
     */
    public FragmentHealthPatientNutritionPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout headerLayout, AppCompatImageView imageLeft, AppCompatImageView imageRight,
        NestedScrollView scrollView, RecyclerView recyclerView, LinearLayout footerLayout, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.footerLayout = footerLayout;
        this.titleView = titleView;
    }
    public abstract void setViewModel(NutritionPlanFragment.NutritionPlanVM viewModel);
}
