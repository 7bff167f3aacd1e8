/*
 * Declares the visit-detail footer binding: the nullable CommonVisitDetailViewModel variable, the
 * price text, footer container and status text views, and the abstract setViewModel an
 * implementation must provide.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.visit.CommonVisitDetailViewModel;

public abstract class LayoutCommonVisitDetailFooterBinding extends ViewDataBinding {
    //variables

    @Nullable
    public CommonVisitDetailViewModel viewModel;
    //views
    @NonNull
    public final TextView priceView;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextView statusView;


    public LayoutCommonVisitDetailFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView priceView
        , LinearLayout footerLayout
        , TextView statusView
    ) {
        // _localFieldCount is how many observable slots the implementation may register; the three
        // views are fixed once construction ends.
        super(_bindingComponent, _root, _localFieldCount);
        this.priceView = priceView;
        this.footerLayout = footerLayout;
        this.statusView = statusView;
    }
    public abstract void setViewModel(@Nullable CommonVisitDetailViewModel ViewModel);

}
