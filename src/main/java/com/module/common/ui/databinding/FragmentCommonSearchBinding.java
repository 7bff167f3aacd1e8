/*
 * Declares the view references for a search layout: a barrier, two ConstraintLayouts, a search
 * input, six FrameLayouts, a back icon, a title, an included loading layout, and a refresh layout
 * around a recycler view. All are final fields set once in the constructor. The single variable,
 * the search configuration, is stored in mSearchConfiguration, and its setter is abstract, so an
 * implementing subclass decides how it reaches the views.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.search.SearchConfiguration;

public abstract class FragmentCommonSearchBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.EditText searchInput;
    /**
     * The six FrameLayouts are plain containers, and this class puts nothing in them.
     */
    @NonNull
    public final android.widget.FrameLayout leftFrame;
    @NonNull
    public final android.widget.FrameLayout rightFrame;
    @NonNull
    public final android.widget.FrameLayout statusFrame;
    @NonNull
    public final android.widget.FrameLayout sortFrame;
    @NonNull
    public final android.widget.FrameLayout filterFrame;
    @NonNull
    public final android.widget.FrameLayout clearFrame;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backIcon;
    /**
     * The loading include is held as its binding object, so its views are reached through it.
     */
    @NonNull
    public final com.module.common.ui.databinding.LoadingLayoutBinding loadingLayout;
    /**
     * A SmartRefreshLayout from the SmartRefreshLayout library. It is held as a plain reference,
     * with no refresh listeners set here.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * Null until an implementing subclass assigns it, since the setter is abstract.
     */
    @Bindable
    public SearchConfiguration mSearchConfiguration;

    public FragmentCommonSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier
        , androidx.constraintlayout.widget.ConstraintLayout topLayout
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.EditText searchInput
        , android.widget.FrameLayout leftFrame
        , android.widget.FrameLayout rightFrame
        , android.widget.FrameLayout statusFrame
        , android.widget.FrameLayout sortFrame
        , android.widget.FrameLayout filterFrame
        , android.widget.FrameLayout clearFrame
        , androidx.appcompat.widget.AppCompatImageView backIcon
        , com.module.common.ui.databinding.LoadingLayoutBinding loadingLayout
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView titleText
    ) {
        // Passes the local field count unchanged to ViewDataBinding, which sizes its table of
        // observed objects from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.topLayout = topLayout;
        this.contentLayout = contentLayout;
        this.searchInput = searchInput;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.statusFrame = statusFrame;
        this.sortFrame = sortFrame;
        this.filterFrame = filterFrame;
        this.clearFrame = clearFrame;
        this.backIcon = backIcon;
        this.loadingLayout = loadingLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    public abstract void setSearchConfiguration(@Nullable SearchConfiguration searchConfiguration);
}
