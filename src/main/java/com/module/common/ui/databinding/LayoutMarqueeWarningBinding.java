package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * A scrolling warning line.
 */
public abstract class LayoutMarqueeWarningBinding extends ViewDataBinding {
    public final TextView tvWarning;

    public LayoutMarqueeWarningBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvWarning) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvWarning = tvWarning;
    }
}
