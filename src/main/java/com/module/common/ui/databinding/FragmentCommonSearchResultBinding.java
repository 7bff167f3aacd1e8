/*
 * Base binding for a search result screen that holds its list, refresh layout, container, title
 * and included empty layout, plus bindable hint and keyword values. A concrete subclass implements
 * the setters.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentCommonSearchResultBinding extends ViewDataBinding  {
  /**
   * Looked up by id on the root rather than passed in, so it is null when the layout has no such
   * view.
   */
  public final android.widget.TextView emptyView;

    @NonNull
    public final LayoutEmptyBinding layoutEmpty;
    @NonNull
    public final RecyclerView recyclerResult;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout layoutContainer;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    public String hint;
    @Bindable
    public String keyword;


    public FragmentCommonSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutEmptyBinding layoutEmpty
        , RecyclerView recyclerResult
        , SmartRefreshLayout refreshLayout
        , RelativeLayout layoutContainer
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEmpty = layoutEmpty;
        // Makes this binding the parent of the included empty layout.
        setContainedBinding(this.layoutEmpty);
        this.recyclerResult = recyclerResult;
        this.refreshLayout = refreshLayout;
        this.layoutContainer = layoutContainer;
        this.tvTitle = tvTitle;
        this.emptyView = _root.findViewById(com.module.common.ui.R.id.empty_view);
  }
    /**
     * Abstract; the concrete subclass decides how a new hint reaches the views.
     */
    public abstract void setHint(@Nullable String hint);
    @Nullable
    public String getKeyword() {
        return keyword;
    }
    /**
     * Abstract counterpart of getKeyword, which only returns the stored field.
     */
    public abstract void setKeyword(@Nullable String keyword);

}
