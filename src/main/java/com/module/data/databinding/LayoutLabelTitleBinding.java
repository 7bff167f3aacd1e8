/*
 * Declares the title view and the title value for a one-field layout; the concrete subclass stores
 * the value through setTitle and writes it into titleText on the next rebind.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A section title.
 */
public abstract class LayoutLabelTitleBinding extends ViewDataBinding {
    public final TextView titleText;

    @Bindable
    protected String mTitle;

    public LayoutLabelTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    /**
     * The subclass stores the value, marks it dirty and schedules a rebind; getTitle only returns
     * the stored field.
     */
    public abstract void setTitle(String title);

    public String getTitle() {
        return mTitle;
    }
}
