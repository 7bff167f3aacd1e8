/*
 * Holds the care-team list screen's button, RecyclerView and refresh layout.
 * FragmentMyCareTeamListBindingImpl passes them in from its mapped views and then tints the
 * button.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentMyCareTeamListBinding extends ViewDataBinding {

    public final android.widget.Button confirmButton;
    public final androidx.recyclerview.widget.RecyclerView teamRecycler;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    public FragmentMyCareTeamListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button confirmButton
        , androidx.recyclerview.widget.RecyclerView teamRecycler
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        ) {
        // The subclass passes 1 as the local field count, for its UI observer slot.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.teamRecycler = teamRecycler;
        this.refreshLayout = refreshLayout;
    }
}
