/*
 * Abstract binding for the navigation activity layout: it exposes the fragment container and root
 * ConstraintLayout and declares a view model setter that the implementation fills in.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.module.common.ui.base.nav.NavActivityVM;

public abstract class ActivityNavBinding extends ViewDataBinding {

    public final FragmentContainerView containerView;

    public final ConstraintLayout rootLayout;

    public NavActivityVM mViewModel;

    public ActivityNavBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView containerView, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerView = containerView;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(NavActivityVM viewModel);
}
