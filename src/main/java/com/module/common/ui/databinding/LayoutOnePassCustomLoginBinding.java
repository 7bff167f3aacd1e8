/*
 * Abstract binding for a custom login layout that exposes its root ConstraintLayout, a label and a
 * second text view. The constructor stores them after handing the component, root and local-field
 * count to ViewDataBinding.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutOnePassCustomLoginBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView label;
    public final TextView wechatLogin;

    public LayoutOnePassCustomLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , TextView label
        , TextView wechatLogin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.label = label;
        this.wechatLogin = wechatLogin;
    }
}
