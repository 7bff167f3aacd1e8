/*
 * Exposes the top frame, bottom frame and footer LinearLayoutCompat of a web-view footer layout.
 * It also holds the ObmeRoViewModel variable, which subclasses assign through the abstract
 * setViewModel and which the constructor leaves unset until then.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.topic.ObmeRoViewModel;

public abstract class LayoutObmeRoWebViewFooterBinding extends ViewDataBinding {
    public final FrameLayout topFrame;
    public final FrameLayout bottomFrame;
    public final LinearLayoutCompat footerLayout;
    public ObmeRoViewModel mViewModel;

    public LayoutObmeRoWebViewFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout topFrame
        , FrameLayout bottomFrame
        , LinearLayoutCompat footerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
        this.footerLayout = footerLayout;
    }
    public abstract void setViewModel(ObmeRoViewModel ViewModel);

}
