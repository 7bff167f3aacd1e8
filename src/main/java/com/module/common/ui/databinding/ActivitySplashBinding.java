/*
 * Abstract binding for R.layout.activity_splash that exposes its ImageView field and the text
 * variable. The static inflate methods inflate that layout through ViewDataBinding.inflateInternal
 * with no parent view and without attaching to one. The one-argument form passes DataBindingUtil's
 * default component.
 */
package com.module.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {
    public final android.widget.ImageView imageView;
    public String mText;
    public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
    public abstract void setText(String text);

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySplashBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
    }
}
