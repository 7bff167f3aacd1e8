/*
 * Declares the view fields of the select-message fragment layout that the implementation class
 * fills in: an included empty-state binding, a list, a refresh container and a title. The
 * constructor passes the binding component, the root and the observed field count to
 * ViewDataBinding, then stores each view.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSelectMessageBinding extends ViewDataBinding {
    public final LayoutEmptyBinding emptyLayout;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView titleText;

    public FragmentSelectMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutEmptyBinding emptyLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
        TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
    }
}
