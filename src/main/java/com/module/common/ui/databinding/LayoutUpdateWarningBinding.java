/*
 * Declares the warning text view and the bindable warning text that the implementing class pushes
 * into it. setWarningText is abstract so the subclass can mark its dirty bit and schedule a
 * rebind; getWarningText only returns the stored value.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A warning strip; hidden while its text is empty.
 */
public abstract class LayoutUpdateWarningBinding extends ViewDataBinding {
    public final TextView tvWarning;

    @Bindable
    protected String mWarningText;

    public LayoutUpdateWarningBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvWarning) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvWarning = tvWarning;
    }

    public abstract void setWarningText(String warningText);

    public String getWarningText() {
        return mWarningText;
    }
}
