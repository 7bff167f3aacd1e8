/*
 * Abstract binding for the single-filter layout: it keeps the two text views handed in by the
 * subclass, viewModel and filterView, and the bound text; the subclass supplies setText so it can
 * mark the text dirty and rebind.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of std_layout_common_single_filter.xml that its callers use.
 */
public abstract class StdLayoutCommonSingleFilterBinding extends ViewDataBinding {
    public final TextView viewModel;
    public final TextView filterView;

    @Bindable
    protected String mText;

    public StdLayoutCommonSingleFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView viewModel, TextView filterView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewModel = viewModel;
        this.filterView = filterView;
    }

    public abstract void setText(String text);

    public String getText() {
        return mText;
    }
}
