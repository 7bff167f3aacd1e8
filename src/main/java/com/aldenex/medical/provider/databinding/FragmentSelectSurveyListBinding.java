/*
 * Declares the binding contract for a survey selection list: an included empty-state layout, a
 * RecyclerView and a SmartRefreshLayout, with no bindable variables.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSelectSurveyListBinding extends ViewDataBinding {

    public final LayoutEmptyBinding emptyLayout;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    /**
     * Only stores the view and included-binding references that the concrete subclass resolves;
     * _localFieldCount passes straight through to ViewDataBinding.
     */
    public FragmentSelectSurveyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutEmptyBinding emptyLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
