/*
 * Declares the transfer procedure header binding: a search box, its text and an included marquee
 * warning binding, plus the header text that setHeaderText stores for the subclass to show in that
 * warning.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTransferProcedureHeaderBinding extends ViewDataBinding {


    @NonNull
    public final android.widget.FrameLayout searchLayout;
    /**
     * marqueeWarning is a child binding, not a view; its root view comes from getRoot().
     */
    @NonNull
    public final com.module.common.ui.databinding.StdLayoutMarqueeWarningBinding marqueeWarning;
    @NonNull
    public final android.widget.TextView searchText;
    public CharSequence mHeaderText;

    public LayoutTransferProcedureHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout searchLayout
        , com.module.common.ui.databinding.StdLayoutMarqueeWarningBinding marqueeWarning
        , android.widget.TextView searchText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchLayout = searchLayout;
        this.marqueeWarning = marqueeWarning;
        this.searchText = searchText;
    }

    public abstract void setHeaderText(@Nullable CharSequence HeaderText);

}
