/*
 * Abstract binding base for a list page. Seven views and included bindings come through the
 * constructor, and four more plain views are looked up by id from the root. One @Bindable
 * variable, the empty text, is kept for the concrete setter. getEmptyText returns the last value
 * stored, or null before any set.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views and variables of fragment_data_list.xml that its callers use.
 */
public abstract class FragmentDataListBinding extends ViewDataBinding {
  public final android.view.View rootLayout;
  public final android.view.View listContainer;
  public final android.view.View contentContainer;
  public final android.view.View headerView;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final LayoutEmptyBinding emptyLayout;
    public final LayoutDataListHeaderBinding headerLayout;
    public final LinearLayout topLayout;
    public final LinearLayout bottomLayout;
    /** The root layout; pages tint it by their empty state. */
    public final LinearLayout contentLayout;

    /**
     * Typed Object, but the concrete binding casts it to CharSequence before passing it on, so any
     * other type fails there.
     */
    @Bindable
    protected Object mEmptyText;

    /**
     * contentLayout receives the layout root from the concrete binding (bindings[0]), the same
     * view it also keeps as mboundView0.
     */
    public FragmentDataListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, LayoutEmptyBinding emptyLayout, LayoutDataListHeaderBinding headerLayout, LinearLayout topLayout, LinearLayout bottomLayout, LinearLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyLayout = emptyLayout;
        this.headerLayout = headerLayout;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        // These four are found with findViewById after the passed-in views are stored; a layout
        // lacking one of these ids leaves that field null.
        this.rootLayout = _root.findViewById(com.module.common.ui.R.id.root_layout);
        this.listContainer = _root.findViewById(com.module.common.ui.R.id.list_container);
        this.contentContainer = _root.findViewById(com.module.common.ui.R.id.content_container);
        this.headerView = _root.findViewById(com.module.common.ui.R.id.header_view);
  }

    public abstract void setEmptyText(Object emptyText);

    public Object getEmptyText() {
        return mEmptyText;
    }
}
