/*
 * Declares the single view of the app guide layout, a ViewPager stored in container, set once by
 * the constructor.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAppGuideBinding extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager.widget.ViewPager container;

    public FragmentAppGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager.widget.ViewPager container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

}
