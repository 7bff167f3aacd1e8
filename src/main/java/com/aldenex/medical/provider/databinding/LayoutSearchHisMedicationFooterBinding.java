/*
 * Holds the views of a medication-record footer: a content layout, a record RecyclerView and the
 * SmartRefreshLayout around it. It declares no binding variables, so the concrete subclass only
 * locates and exposes these views.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class LayoutSearchHisMedicationFooterBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat contentLayout;
    @NonNull
    public final RecyclerView recordRecyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The local field count comes from the subclass, and the views arrive already located.
     */
    public LayoutSearchHisMedicationFooterBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayoutCompat contentLayout,
        RecyclerView recordRecyclerView,
        SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.recordRecyclerView = recordRecyclerView;
        this.refreshLayout = refreshLayout;
    }

}
