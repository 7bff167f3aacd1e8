/*
 * Declares the views of a diagnosis search screen and the keyword and loading state meant for
 * binding. The views are a search field with a clear icon, cancel text, a result list inside a
 * refresh layout, and included empty and loading layouts. The constructor only stores the views it
 * is passed, and the setters for keyword2 and loading are left abstract for a subclass.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.common.ui.databinding.LoadingLayoutBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.databinding.Bindable;

public abstract class FragmentDiagnosisSearchBinding extends ViewDataBinding {
    @Bindable
    protected String keyword;

    @Bindable
    protected String keyword2;

    @Bindable
    protected boolean loading;


    @NonNull
    public final TextView titleText;

    @NonNull
    public final LayoutEmptyBinding emptyLayout;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final LoadingLayoutBinding loadingLayout;

    @NonNull
    public final RecyclerView resultRecyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView cancelText;

    public String mKeyword;
    public String mKeyword2;
    public boolean mLoading;

    public FragmentDiagnosisSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , LayoutEmptyBinding emptyLayout
        , EditText searchInput
        , ImageView clearIcon
        , LoadingLayoutBinding loadingLayout
        , RecyclerView resultRecyclerView
        , SmartRefreshLayout refreshLayout
        , TextView cancelText
    ) {
        // _localFieldCount is handed to ViewDataBinding as the number of observable slots a
        // subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.emptyLayout = emptyLayout;
        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
        this.loadingLayout = loadingLayout;
        this.resultRecyclerView = resultRecyclerView;
        this.refreshLayout = refreshLayout;
        this.cancelText = cancelText;
    }

    /**
     * Only keyword2 and loading get abstract setters here; no setter for keyword is declared in
     * this class.
     */
    public abstract void setKeyword2(@Nullable String keyword2);

    public abstract void setLoading(boolean loading);
}
