/*
 * Declares the view references and the view-model slot of the management-plan layout binding; the
 * subclass supplies setViewModel and the binding logic, and passes in these views from the layout
 * it maps.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.patient.health_plan.PatientManagementPlanFragment;

public abstract class FragmentHealthPatientManagementPlanBinding extends ViewDataBinding {
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    /**
     * Assigned by the subclass's setViewModel and read there on each binding pass; null until one
     * is set.
     */
    public PatientManagementPlanFragment.ManagementPlanVM mViewModel;

    public FragmentHealthPatientManagementPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NestedScrollView scrollView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(PatientManagementPlanFragment.ManagementPlanVM viewModel);
}
