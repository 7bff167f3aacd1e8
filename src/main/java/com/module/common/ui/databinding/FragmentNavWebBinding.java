/*
 * Declares the view references and the NavWebViewModel variable for a web-page screen: root and
 * content ConstraintLayouts, a ProgressBar, a WebView and the binding object of an empty-state
 * layout. A subclass passes them through the constructor and implements setViewModel.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.base.nav.NavWebViewModel;

public abstract class FragmentNavWebBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final ProgressBar progressBar;
    /**
     * emptyLayout is a LayoutEmptyBinding object, not a View, so the empty-state views are reached
     * through it.
     */
    public final LayoutEmptyBinding emptyLayout;
    public final WebView webView;

    public NavWebViewModel viewModel;

    public abstract void setViewModel(NavWebViewModel viewModel);

    public FragmentNavWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ConstraintLayout rootLayout, ConstraintLayout contentLayout,
                                     ProgressBar progressBar, LayoutEmptyBinding emptyLayout,
                                     WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.emptyLayout = emptyLayout;
        this.webView = webView;
    }
}
