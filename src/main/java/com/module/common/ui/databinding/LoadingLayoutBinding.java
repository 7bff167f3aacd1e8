/*
 * Declares the loading layout's binding with three views (a SpinKitView spinner, a LinearLayout
 * for content and the root ConstraintLayout) and a nullable Boolean loading value; no code here
 * writes that value or updates the views from it.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingLayoutBinding extends ViewDataBinding {

    public final com.github.ybq.android.spinkit.SpinKitView spinner;
    public final android.widget.LinearLayout contentLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public java.lang.Boolean loading;

    public LoadingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,com.github.ybq.android.spinkit.SpinKitView spinner
        ,android.widget.LinearLayout contentLayout
        ,androidx.constraintlayout.widget.ConstraintLayout rootLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spinner = spinner;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
    }

}
