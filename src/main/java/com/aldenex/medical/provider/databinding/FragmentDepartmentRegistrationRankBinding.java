/*
 * Declares the views of the department registration-rank screen and the rank item bound to them,
 * and leaves the binding logic to FragmentDepartmentRegistrationRankBindingImpl. The constructor
 * only stores the views it is handed; the subclass supplies them from its mapped binding array and
 * implements setRankItem.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.data.model.rank.ItemRegistrationRank;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentDepartmentRegistrationRankBinding extends ViewDataBinding {

    /**
     * Binding of the included empty-state layout; the subclass sets its colour and text and runs
     * its pending bindings.
     */
    @NonNull
    public final LayoutEmptyBinding emptyLayout;

    @NonNull
    public final TextView organizationNameText;

    @NonNull
    public final ImageView medalImage;

    @NonNull
    public final RelativeLayout rankBackground;

    @NonNull
    public final TextView subdepartmentNameText;

    @NonNull
    public final TextView rankText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView selectTextView;

    @NonNull
    public final TextView selectTypeView;

    @NonNull
    public final TextView switchFilterView;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final TextView topPersonInfoView;

    /**
     * Written by the subclass's setRankItem, which also marks it dirty; assigning the field
     * directly schedules no rebind.
     */
    public ItemRegistrationRank mRankItem;

    public FragmentDepartmentRegistrationRankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutEmptyBinding emptyLayout
        , TextView organizationNameText
        , ImageView medalImage
        , RelativeLayout rankBackground
        , TextView subdepartmentNameText
        , TextView rankText
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , TextView selectTextView
        , TextView selectTypeView
        , TextView switchFilterView
        , RelativeLayout topLayout
        , TextView topPersonInfoView
    ) {
        // _localFieldCount is the number of observable slots the base class tracks; the subclass
        // passes 1, used by the empty layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.organizationNameText = organizationNameText;
        this.medalImage = medalImage;
        this.rankBackground = rankBackground;
        this.subdepartmentNameText = subdepartmentNameText;
        this.rankText = rankText;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.selectTextView = selectTextView;
        this.selectTypeView = selectTypeView;
        this.switchFilterView = switchFilterView;
        this.topLayout = topLayout;
        this.topPersonInfoView = topPersonInfoView;
    }

    /**
     * The shown implementation stores the item and schedules a rebind. Null is accepted and leaves
     * the bound texts empty.
     */
    public abstract void setRankItem(@Nullable ItemRegistrationRank rankItem);
    @Nullable
    public ItemRegistrationRank getRankItem() {
        return mRankItem;
    }
}
