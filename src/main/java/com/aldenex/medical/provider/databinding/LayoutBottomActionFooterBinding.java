/*
 * Declares the action button and the text and tip variables for a bottom footer binding. The
 * setters are abstract, so the subclass decides how a new value is flagged and rebound.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutBottomActionFooterBinding extends ViewDataBinding {

    /**
     * Holds the button label and the tip shown above the button. Either one may be null.
     */
    public String mText;
    public String mTip;

    public final Button actionButton;

    public LayoutBottomActionFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }
    /**
     * Implementations store the value and schedule a rebind of the views that depend on it.
     */
    public abstract void setText(String text);

    public abstract void setTip(String tip);
}
