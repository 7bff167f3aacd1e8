/*
 * Declares the views and the single bindable item of fragment_obme_ro.xml and leaves setItem to
 * FragmentObmeRoBindingImpl, which marks its dirty bit. The three view fields are fixed at
 * construction from the slots the subclass passes in. getItem returns what setItem last stored,
 * which is null before the first call.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.health_topic.ItemObmeRo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views and variables of fragment_obme_ro.xml that its callers use.
 */
public abstract class FragmentObmeRoBinding extends ViewDataBinding {
    public final LinearLayout headerContainer;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    @Bindable
    protected ItemObmeRo mItem;

    /**
     * _localFieldCount is the number of observable slots the subclass registers.
     */
    public FragmentObmeRoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout headerContainer, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerContainer = headerContainer;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setItem(ItemObmeRo item);

    public ItemObmeRo getItem() {
        return mItem;
    }
}
