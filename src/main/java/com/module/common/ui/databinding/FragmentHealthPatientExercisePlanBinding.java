/*
 * Declares the views of the exercise plan layout and the bindable view model that a generated
 * subclass binds; the constructor stores the views it is handed and passes the local field count
 * on to ViewDataBinding.
 */
package com.module.common.ui.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.patient.health_plan.ExercisePlanFragment;

public abstract class FragmentHealthPatientExercisePlanBinding extends ViewDataBinding {

    /**
     * Set through the subclass's setViewModel, which also marks the bindings dirty.
     */
    @Bindable
    public ExercisePlanFragment.ExercisePlanViewModel mViewModel;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final TextView tvAction;

    public abstract void setViewModel(@Nullable com.module.common.ui.patient.health_plan.ExercisePlanFragment.ExercisePlanViewModel ViewModel);

    /**
     * The views are final and assigned once here, so a subclass must locate them in the layout
     * before calling this constructor.
     */
    public FragmentHealthPatientExercisePlanBinding(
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
