/*
 * Declares the binding type for fragment_union_health_indicator.xml. It holds a pull-to-refresh
 * container, nine page entry rows and an ECG entry row, each row being an included layout binding.
 * It also holds one bindable entity variable. The constructor only stores the handles it is given.
 * setEntity is left to the implementation, so assigning the entity and scheduling a rebind happen
 * together there, while getEntity returns the last entity set.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_record.UnionHealthIndicatorEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views and variables of fragment_union_health_indicator.xml that its callers use.
 */
public abstract class FragmentUnionHealthIndicatorBinding extends ViewDataBinding {
    /**
     * The SmartRefreshLayout wrapping the page. Its refresh callbacks are wired by the caller.
     */
    public final SmartRefreshLayout refreshLayout;
    /**
     * pageEntry0 to pageEntry8 are nine bindings of the same entry layout. Each is set up through
     * its own binding, not through this class.
     */
    public final LayoutUnionHealthIndicatorEntryBinding pageEntry0;
    public final LayoutUnionHealthIndicatorEntryBinding pageEntry1;
    public final LayoutUnionHealthIndicatorEntryBinding pageEntry2;
    public final LayoutUnionHealthIndicatorEntryBinding pageEntry3;
    public final LayoutUnionHealthIndicatorEntryBinding pageEntry4;
    public final LayoutUnionHealthIndicatorEntryBinding pageEntry5;
    public final LayoutUnionHealthIndicatorEntryBinding pageEntry6;
    public final LayoutUnionHealthIndicatorEntryBinding pageEntry7;
    public final LayoutUnionHealthIndicatorEntryBinding pageEntry8;
    /**
     * A tenth entry with the same layout, kept apart from the nine page entries.
     */
    public final LayoutUnionHealthIndicatorEntryBinding ecgEntry;

    /**
     * The entity the layout binds. It is written only through setEntity, so that a rebind follows
     * the change.
     */
    @Bindable
    protected UnionHealthIndicatorEntity mEntity;

    /**
     * Called by the implementation with handles taken from its mapped view slots. This constructor
     * only stores them.
     */
    public FragmentUnionHealthIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, LayoutUnionHealthIndicatorEntryBinding pageEntry0, LayoutUnionHealthIndicatorEntryBinding pageEntry1, LayoutUnionHealthIndicatorEntryBinding pageEntry2, LayoutUnionHealthIndicatorEntryBinding pageEntry3, LayoutUnionHealthIndicatorEntryBinding pageEntry4, LayoutUnionHealthIndicatorEntryBinding pageEntry5, LayoutUnionHealthIndicatorEntryBinding pageEntry6, LayoutUnionHealthIndicatorEntryBinding pageEntry7, LayoutUnionHealthIndicatorEntryBinding pageEntry8, LayoutUnionHealthIndicatorEntryBinding ecgEntry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.pageEntry0 = pageEntry0;
        this.pageEntry1 = pageEntry1;
        this.pageEntry2 = pageEntry2;
        this.pageEntry3 = pageEntry3;
        this.pageEntry4 = pageEntry4;
        this.pageEntry5 = pageEntry5;
        this.pageEntry6 = pageEntry6;
        this.pageEntry7 = pageEntry7;
        this.pageEntry8 = pageEntry8;
        this.ecgEntry = ecgEntry;
    }

    /**
     * Implemented to store the entity, mark it dirty and schedule a rebind.
     */
    public abstract void setEntity(UnionHealthIndicatorEntity entity);

    /**
     * Returns the last entity set, or null before any call.
     */
    public UnionHealthIndicatorEntity getEntity() {
        return mEntity;
    }
}
