/*
 * Declares the view references for the training web fragment: the included empty-state layout
 * binding and the web view, both passed in by the subclass constructor and final for the binding's
 * lifetime.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.common.ui.x5webview.X5WebView;

public abstract class FragmentTrainingWebBinding extends ViewDataBinding {

    @NonNull
    public final LayoutEmptyBinding layoutEmpty;
    @NonNull
    public final X5WebView webView;

    public FragmentTrainingWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutEmptyBinding layoutEmpty, X5WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEmpty = layoutEmpty;
        this.webView = webView;
    }
}
