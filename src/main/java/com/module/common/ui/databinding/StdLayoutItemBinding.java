/*
 * Abstract binding for an item row with an arrow, a value view and a title view, all kept by the
 * constructor. Three bindable fields hold the title, the value and whether the value is visible.
 * The subclass supplies the setters, and the getters only return the stored fields.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that StdLayoutItemBindingImpl binds.
 */
public abstract class StdLayoutItemBinding extends ViewDataBinding {
    public final android.widget.ImageView arrow;
    public final android.widget.TextView valueView;
    public final android.widget.TextView titleView;

    @Bindable
    protected java.lang.String title;

    @Bindable
    protected boolean valueVisible;

    @Bindable
    protected java.lang.String value;

    public StdLayoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView arrow
        , android.widget.TextView valueView
        , android.widget.TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.valueView = valueView;
        this.titleView = titleView;
    }

    public abstract void setTitle(java.lang.String title);

    public java.lang.String getTitle() {
        return title;
    }

    public abstract void setValueVisible(boolean valueVisible);

    public boolean isValueVisible() {
        return valueVisible;
    }

    public abstract void setValue(java.lang.String value);

    public java.lang.String getValue() {
        return value;
    }
}
