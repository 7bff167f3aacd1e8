/*
 * Declares the binding for a verification header with one AppCompatTextView, verificationText,
 * taken from the constructor's verification parameter; it has no variables or setters.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutServiceVerficationHeaderBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView verificationText;
    public LayoutServiceVerficationHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView verification
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.verificationText = verification;
    }
}
