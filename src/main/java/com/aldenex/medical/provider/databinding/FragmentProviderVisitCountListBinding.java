/*
 * Declares the view holder for the provider visit count list. The refresh container, list, visit
 * number row and included empty layout are fixed in the constructor, and three nullable strings
 * carry the counts to show. Each setter is left to a subclass, which decides how the strings reach
 * the views.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentProviderVisitCountListBinding extends ViewDataBinding {
    @NonNull
    public final LayoutEmptyBinding emptyLayout;

    @NonNull
    public final LinearLayout visitNumberLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Count values written by the setters below; the implementation in this package shows a null
     * primary or secondary count as "0".
     */
    @Bindable
    public String mPrimaryCount;

    @Bindable
    public String mYearTotal;

    @Bindable
    public String mSecondaryCount;

    public FragmentProviderVisitCountListBinding(Object _bindingComponent, View _root,
                                                    int _localFieldCount, LayoutEmptyBinding emptyLayout, LinearLayout visitNumberLayout,
                                                    RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.visitNumberLayout = visitNumberLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setPrimaryCount(@Nullable String primaryCount);

    public abstract void setYearTotal(@Nullable String yearTotal);

    public abstract void setSecondaryCount(@Nullable String secondaryCount);
}
