/*
 * Declares the views of the management objective layout and the bindable view model that a
 * generated subclass binds; the constructor stores the views it is handed and passes the local
 * field count on to ViewDataBinding.
 */
package com.module.common.ui.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.patient.health_plan.ManagementObjectiveFragment;

public abstract class FragmentHealthPatientManagementObjectiveBinding extends ViewDataBinding {

    /**
     * Set through the subclass's setViewModel, which is expected to mark the bindings dirty before
     * a rebind.
     */
    @Bindable
    public ManagementObjectiveFragment.ManagementObjectiveVM mViewModel;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final TextView tvAction;

    public abstract void setViewModel(@Nullable com.module.common.ui.patient.health_plan.ManagementObjectiveFragment.ManagementObjectiveVM ViewModel);

    /**
     * The three views are final and assigned once here, so a subclass must find them in the layout
     * before calling this constructor.
     */
    public FragmentHealthPatientManagementObjectiveBinding(
            Object bindingComponent, android.view.View root, int localFieldCount
            , androidx.core.widget.NestedScrollView scrollView
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.widget.TextView tvAction) {
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.tvAction = tvAction;
    }
}
