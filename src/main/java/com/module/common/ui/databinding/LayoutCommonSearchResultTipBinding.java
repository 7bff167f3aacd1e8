/*
 * Declares the result-tip binding's single nullable CharSequence variable, text, and the abstract
 * setText through which an implementation stores it and refreshes its view.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCommonSearchResultTipBinding extends ViewDataBinding {
    //variables
    @Nullable
    public CharSequence text;


    public LayoutCommonSearchResultTipBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setText(@Nullable CharSequence Text);

}
