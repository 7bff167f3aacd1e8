/*
 * Declares the views of the urine test record layout and holds the bound UrineRecordVM. A
 * generated subclass calls the constructor with the views it mapped and supplies setViewModel and
 * the binding logic. Views and the view model are exposed as public fields.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.health_management.urine_test.UrineRecordVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentUrineTestRecordBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recordRecycler;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final TextView examDateText;
    /**
     * A nested binding for an included layout. Its bindings are driven by the enclosing binding,
     * not by its own view.
     */
    @NonNull
    public final LayoutEmptyBinding emptyLayout;
    @NonNull
    public final TextView allRecordText;
    @Bindable
    public UrineRecordVM mViewModel;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout urineTitleLayout;

    /**
     * _localFieldCount tells the base class how many observable sources the subclass registers.
     * The views are passed in positional order, so callers must keep the parameter order.
     */
    public FragmentUrineTestRecordBinding(Object _bindingComponent,
            View _root, int _localFieldCount, TextView allRecordText,
            TextView tagText, TextView examDateText,
            LayoutEmptyBinding emptyLayout,
            RecyclerView recordRecycler,
            SmartRefreshLayout refreshLayout,
            LinearLayout urineTitleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allRecordText = allRecordText;
        this.tagText = tagText;
        this.examDateText = examDateText;
        this.emptyLayout = emptyLayout;
        this.recordRecycler = recordRecycler;
        this.refreshLayout = refreshLayout;
        this.urineTitleLayout = urineTitleLayout;
    }

    public abstract void setViewModel(@Nullable UrineRecordVM ViewModel);
}
