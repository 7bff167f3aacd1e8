/*
 * Declares the view references and the bindable SearchConfig for the search screen that pairs an
 * input box with a result list. A subclass passes the views found in the layout to this
 * constructor and implements setSearchConfig to react when the config is replaced.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.model.SearchConfig;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentCommonSearchWithResultBinding extends ViewDataBinding {
    @NonNull
    public final LayoutEmptyBinding emptyLayout;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final RecyclerView recyclerResult;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Holds the current config, which the subclass reads at the start of each rebind.
     */
    @Bindable
    public SearchConfig mSearchConfig;

    public FragmentCommonSearchWithResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutEmptyBinding emptyLayout, EditText searchInput, ImageView clearButton, RecyclerView recyclerResult
        , SmartRefreshLayout refreshLayout) {
        // The local field count comes from the subclass and tells the base how many observed slots
        // onFieldChange can receive.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        // Makes this binding the container of the included empty layout, right after the field is
        // assigned.
        setContainedBinding(this.emptyLayout);
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.recyclerResult = recyclerResult;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setSearchConfig(@Nullable SearchConfig SearchConfig);
}
