/*
 * Declares the footer binding for a short video draft: it exposes checkText and badgeView and
 * holds the DraftVM that the concrete subclass reads when it rebinds.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.video.DraftVM;

public abstract class LayoutShortVideoDraftFooterBinding extends ViewDataBinding {


    @NonNull
    public final android.widget.TextView checkText;
    @NonNull
    public final android.widget.TextView badgeView;
    public DraftVM mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sizes the observed-field slots of the
     * subclass.
     */
    public LayoutShortVideoDraftFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView checkText
        , android.widget.TextView badgeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkText = checkText;
        this.badgeView = badgeView;
    }

    public abstract void setViewModel(@Nullable DraftVM ViewModel);

}
