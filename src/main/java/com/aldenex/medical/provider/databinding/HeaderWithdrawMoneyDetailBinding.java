/*
 * Abstract binding base for the withdraw-detail header, holding its single text view and the last
 * text set; the generated subclass implements setText and writes the value to that view.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderWithdrawMoneyDetailBinding extends ViewDataBinding {

    public final AppCompatTextView textView;

    public String mText;

    public HeaderWithdrawMoneyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setText(String text);

}
