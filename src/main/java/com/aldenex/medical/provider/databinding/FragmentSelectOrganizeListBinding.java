/*
 * Declares the view fields of the organize-list selection layout: included empty-state and loading
 * bindings, a search input with its clear icon and the layout around it, and a list. The
 * constructor passes the binding component, the root and the observed field count to
 * ViewDataBinding, then stores each view. The implementation class supplies the view lookups and
 * the update logic.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.common.ui.databinding.LoadingLayoutBinding;

public abstract class FragmentSelectOrganizeListBinding extends ViewDataBinding {
    public final LayoutEmptyBinding emptyLayout;
    public final EditText searchInput;
    public final ImageView clearIcon;
    public final LoadingLayoutBinding loadingLayout;
    public final RecyclerView recyclerView;
    public final RelativeLayout searchLayout;

    public FragmentSelectOrganizeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutEmptyBinding emptyLayout, EditText searchInput, ImageView clearIcon, LoadingLayoutBinding loadingLayout,
        RecyclerView recyclerView, RelativeLayout searchLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
        this.searchLayout = searchLayout;
    }
}
