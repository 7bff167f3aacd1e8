/*
 * Abstract binding base that hands callers the layout's TextView and stores a CharSequence text.
 * The setter is abstract so the subclass can mark it dirty and rebind; the getter returns the
 * stored value unchanged.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of layout_interpret.xml that its callers use.
 */
public abstract class LayoutInterpretBinding extends ViewDataBinding {
    public final TextView textView;

    @Bindable
    protected CharSequence mText;

    public LayoutInterpretBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setText(CharSequence text);

    public CharSequence getText() {
        return mText;
    }
}
