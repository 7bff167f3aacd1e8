/*
 * Exposes one bound view, rootLayout, which the concrete subclass fills with the view whose id is
 * ll_add rather than with the layout's root.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSearchPatientCustomBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    public LayoutSearchPatientCustomBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

}
