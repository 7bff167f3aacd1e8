/*
 * Abstract binding for a list screen with a RecyclerView and an included empty-state layout. It
 * exposes a showEmpty variable whose setter the generated subclass implements. The constructor
 * only stores the two views after passing the root to ViewDataBinding.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;

public abstract class FragmentFollowUpPlanApplyResultPatientListBinding extends ViewDataBinding {
    // variables
    public boolean showEmpty;

    public abstract void setShowEmpty(boolean ShowEmpty);
    // views
    public final LayoutEmptyBinding emptyBinding;
    public final RecyclerView recyclerView;

    public FragmentFollowUpPlanApplyResultPatientListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutEmptyBinding emptyBinding
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyBinding = emptyBinding;
        this.recyclerView = recyclerView;
    }
}
