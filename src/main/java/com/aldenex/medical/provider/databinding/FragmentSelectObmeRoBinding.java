/*
 * Declares the view fields of the ObmeRo selection fragment layout: a confirm button, a search
 * input with its clear icon and the layout around it, and a container. The constructor stores them
 * after the ViewDataBinding setup. The public enabled field holds the last value passed to
 * setEnable in the implementation.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentSelectObmeRoBinding extends ViewDataBinding {
    public final Button confirmButton;
    public final EditText searchInput;
    public final FrameLayout container;
    public final ImageView clearIcon;
    public final RelativeLayout searchLayout;

    public FragmentSelectObmeRoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button confirmButton, EditText searchInput, FrameLayout container, ImageView clearIcon,
        RelativeLayout searchLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.searchInput = searchInput;
        this.container = container;
        this.clearIcon = clearIcon;
        this.searchLayout = searchLayout;
    }
    public boolean enabled;
}
