/*
 * Declares the shape of a binding for a layout with a primary and a secondary AppCompatTextView,
 * holding the two views and the bindable text values that a concrete subclass writes into them.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutFromDataTextBinding extends ViewDataBinding {

    // variables
    @Bindable
    public String mSecondaryText;
    @Bindable
    public String mPrimaryText;
    // views
    @NonNull
    public final AppCompatTextView primaryTv;
    @NonNull
    public final AppCompatTextView secondaryTv;

    public LayoutFromDataTextBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull androidx.appcompat.widget.AppCompatTextView primaryTv
            , @NonNull androidx.appcompat.widget.AppCompatTextView secondaryTv
     ) {
        super(bindingComponent, root, localFieldCount);
        // initialize views
        this.primaryTv = primaryTv;
        // initialize views
        this.secondaryTv = secondaryTv;
    }

    public abstract void setPrimaryText(@Nullable String primaryText);

    public abstract void setSecondaryText(@Nullable String secondaryText);

    public String mContent;
    public String mTitle;

    public abstract void setContent(String content);

    public abstract void setTitle(String title);
}
