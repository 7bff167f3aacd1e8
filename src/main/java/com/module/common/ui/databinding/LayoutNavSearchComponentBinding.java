/*
 * Declares the base binding type for the search component layout. It keeps final references to
 * twenty views plus the Vm and config variables, and leaves setVm and setConfig to a subclass that
 * does the actual binding. The constructor only passes the binding component, root view and
 * observed-field count to ViewDataBinding and stores each view, so all update logic lives in the
 * implementation.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.search.SearchComponentConfig;
import com.module.common.ui.search.SearchViewModel;

/**
 * Callers can hold this abstract type; the concrete subclass decides which views are bound and how
 * the variables reach them.
 */
public abstract class LayoutNavSearchComponentBinding extends ViewDataBinding {
    public final ConstraintLayout customContent;
    public final ConstraintLayout quickEntry;
    public final ConstraintLayout searchBox;
    public final LinearLayoutCompat recentHistory;
    public final ConstraintLayout topSearchLayout;
    public final EditText searchEditText;
    public final FrameLayout overlay;
    public final View historySpace;
    public final AppCompatImageView clearHistoryIcon;
    public final ImageView searchIcon;
    public final RecyclerView hotSearchRecycler;
    public final RecyclerView recentHistoryRecycler;
    public final View divider;
    public final NestedScrollView scrollContainer;
    public final LinearLayoutCompat titleBar;
    public final TextView recentHistoryLabel;
    public final TextView topSearchHint;
    public final TextView hotSearchLabel;
    public final TextView recentHistoryTitle;
    public final View historyDivider;
    // variables
    public SearchViewModel Vm;
    /**
     * Assigned through setConfig in the subclass so that change registration stays in step with
     * the field; Vm is likewise assigned through setVm.
     */
    public SearchComponentConfig config;

    public LayoutNavSearchComponentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout customContent
        , ConstraintLayout quickEntry
        , ConstraintLayout searchBox
        , LinearLayoutCompat recentHistory
        , ConstraintLayout topSearchLayout
        , EditText searchEditText
        , FrameLayout overlay
        , View historySpace
        , AppCompatImageView clearHistoryIcon
        , ImageView searchIcon
        , RecyclerView hotSearchRecycler
        , RecyclerView recentHistoryRecycler
        , View divider
        , NestedScrollView scrollContainer
        , LinearLayoutCompat titleBar
        , TextView recentHistoryLabel
        , TextView topSearchHint
        , TextView hotSearchLabel
        , TextView recentHistoryTitle
        , View historyDivider
    ) {
        // _localFieldCount sizes the base class's table of observed fields; the subclass shown
        // passes 2.
        super(_bindingComponent, _root, _localFieldCount);
        this.customContent = customContent;
        this.quickEntry = quickEntry;
        this.searchBox = searchBox;
        this.recentHistory = recentHistory;
        this.topSearchLayout = topSearchLayout;
        this.searchEditText = searchEditText;
        this.overlay = overlay;
        this.historySpace = historySpace;
        this.clearHistoryIcon = clearHistoryIcon;
        this.searchIcon = searchIcon;
        this.hotSearchRecycler = hotSearchRecycler;
        this.recentHistoryRecycler = recentHistoryRecycler;
        this.divider = divider;
        this.scrollContainer = scrollContainer;
        this.titleBar = titleBar;
        this.recentHistoryLabel = recentHistoryLabel;
        this.topSearchHint = topSearchHint;
        this.hotSearchLabel = hotSearchLabel;
        this.recentHistoryTitle = recentHistoryTitle;
        this.historyDivider = historyDivider;
    }

    /**
     * In the subclass shown, this stores Vm, sets a dirty bit and requests a rebind; Vm itself is
     * not observed.
     */
    public abstract void setVm(SearchViewModel Vm);

    /**
     * In the subclass shown, this also registers config for property change callbacks before
     * storing it.
     */
    public abstract void setConfig(SearchComponentConfig config);
}
