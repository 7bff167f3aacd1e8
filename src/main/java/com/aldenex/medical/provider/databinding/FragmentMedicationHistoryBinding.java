/*
 * Declares the views of a screen made of an included empty-state binding, a recycler view and a
 * refresh layout. The subclass constructor supplies all three, and they are fixed after that.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMedicationHistoryBinding extends ViewDataBinding {
    @NonNull
    public final LayoutEmptyBinding layoutEmpty;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public FragmentMedicationHistoryBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, LayoutEmptyBinding layoutEmpty, RecyclerView recyclerView,
                                               SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEmpty = layoutEmpty;
        // Makes this binding the container of the included empty layout, so the child's rebind
        // requests are routed through this binding.
        setContainedBinding(this.layoutEmpty);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
