/*
 * Declares the view fields of the first add-intake layout binding: a search header, two
 * empty-state includes, three recycler lists, two refresh layouts and a divider. Every field is
 * final and is set once from the constructor arguments; this class reads and binds nothing by
 * itself.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAddIntakeBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final LayoutEmptyBinding empty;
    @NonNull
    public final LayoutCommonSearchInputHeaderBinding layoutSearchHeader;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRecipe;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSearchRecipe;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvType;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout searchRefreshLayout;
    @NonNull
    public final com.module.common.ui.databinding.LayoutEmptyBinding secondEmpty;

    /**
     * _localFieldCount goes to ViewDataBinding to size its table of observed fields. The view
     * arguments are positional and several share a type, so callers must keep this exact order.
     */
    public FragmentAddIntakeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider
        , LayoutEmptyBinding empty
        , LayoutCommonSearchInputHeaderBinding layoutSearchHeader
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView rvRecipe
        , androidx.recyclerview.widget.RecyclerView rvSearchRecipe
        , androidx.recyclerview.widget.RecyclerView rvType
        , com.scwang.smart.refresh.layout.SmartRefreshLayout searchRefreshLayout
        , com.module.common.ui.databinding.LayoutEmptyBinding secondEmpty
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.empty = empty;
        this.layoutSearchHeader = layoutSearchHeader;
        this.refreshLayout = refreshLayout;
        this.rvRecipe = rvRecipe;
        this.rvSearchRecipe = rvSearchRecipe;
        this.rvType = rvType;
        this.searchRefreshLayout = searchRefreshLayout;
        this.secondEmpty = secondEmpty;
    }

}
