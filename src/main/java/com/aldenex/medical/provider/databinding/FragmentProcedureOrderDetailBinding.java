/*
 * Declares typed references to a detail screen's views, two contained includes (an empty-state
 * view and a label title) and two bindable values, a visit and a procedure order group. Subclasses
 * must implement both setters, while the getters only return the stored fields, which may be null.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.data.databinding.LayoutLabelTitleBinding;
import com.module.data.model.ItemVisit;
import com.module.data.model.procedure.ItemProcedureOrderGroup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentProcedureOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final LayoutEmptyBinding layoutEmpty;
    @NonNull
    public final LayoutLabelTitleBinding layoutLabelTitle;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerView firstRecyclerView;
    @NonNull
    public final RecyclerView secondRecyclerView;
    @NonNull
    public final RecyclerView thirdRecyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView textView;
    @Bindable
    public ItemVisit mVisit;
    @Bindable
    public ItemProcedureOrderGroup mProcedureOrderGroup;

    public FragmentProcedureOrderDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LayoutEmptyBinding layoutEmpty, LayoutLabelTitleBinding layoutLabelTitle,
        LinearLayout headerLayout, LinearLayout contentLayout, RecyclerView firstRecyclerView,
        RecyclerView secondRecyclerView, RecyclerView thirdRecyclerView,
        SmartRefreshLayout refreshLayout, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEmpty = layoutEmpty;
        // Both includes are registered as child bindings, so their change notices reach this
        // binding.
        setContainedBinding(this.layoutEmpty);
        this.layoutLabelTitle = layoutLabelTitle;
        setContainedBinding(this.layoutLabelTitle);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.thirdRecyclerView = thirdRecyclerView;
        this.refreshLayout = refreshLayout;
        this.textView = textView;
    }

    /**
     * Abstract, so each subclass decides how a new visit is stored and applied; null is allowed.
     */
    public abstract void setVisit(@Nullable ItemVisit visit);

    @Nullable
    public ItemVisit getVisit() {
        return mVisit;
    }

    /**
     * Abstract like setVisit; a null group is allowed.
     */
    public abstract void setProcedureOrderGroup(@Nullable ItemProcedureOrderGroup procedureOrderGroup);

    @Nullable
    public ItemProcedureOrderGroup getProcedureOrderGroup() {
        return mProcedureOrderGroup;
    }
}
