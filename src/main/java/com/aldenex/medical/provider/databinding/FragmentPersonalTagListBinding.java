/*
 * Gives typed access to a screen's button, empty-state include, recycler view and refresh layout
 * through final fields that are set only by the constructor.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentPersonalTagListBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final LayoutEmptyBinding layoutEmpty;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public FragmentPersonalTagListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button button, LayoutEmptyBinding layoutEmpty, RecyclerView recyclerView,
        SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.layoutEmpty = layoutEmpty;
        // Links the include to this binding as a contained binding, so its changes are reported
        // here.
        setContainedBinding(this.layoutEmpty);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
