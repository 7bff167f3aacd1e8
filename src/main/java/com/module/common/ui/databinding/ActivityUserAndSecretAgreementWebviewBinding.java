/*
 * Abstract binding that holds a WebView, the included title and loading layouts as child bindings,
 * and the TitleConfig last given to setConfig. The generated subclass implements setConfig and
 * forwards the config to the title layout.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.common.ui.base.TitleConfig;

public abstract class ActivityUserAndSecretAgreementWebviewBinding extends ViewDataBinding {
    public TitleConfig mConfig;
    public final LoadingLayoutBinding loadingLayout;
    public final android.webkit.WebView web;
    public final LayoutTitleCustomBinding layoutTitle;
    public ActivityUserAndSecretAgreementWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutTitleCustomBinding layoutTitle
        , LoadingLayoutBinding loadingLayout
        , android.webkit.WebView web
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingLayout = loadingLayout;
        this.web = web;
        this.layoutTitle = layoutTitle;
    }
    public abstract void setConfig(TitleConfig config);
}
