/*
 * Declares the views of a list screen made of an included empty-state binding, a recycler view and
 * a refresh layout. The subclass constructor passes them in, and they cannot be reassigned
 * afterwards.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * @Describe 机构通知
 */
public abstract class FragmentOrganizationAnnouncementListBinding extends ViewDataBinding {
    @NonNull
    public final LayoutEmptyBinding layoutEmpty;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public FragmentOrganizationAnnouncementListBinding(Object _bindingComponent, View _root,
                                                          int _localFieldCount, LayoutEmptyBinding layoutEmpty,
                                                          RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEmpty = layoutEmpty;
        // Registers this binding as the container of the included empty layout, so rebind requests
        // from the child go through this binding.
        setContainedBinding(this.layoutEmpty);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
