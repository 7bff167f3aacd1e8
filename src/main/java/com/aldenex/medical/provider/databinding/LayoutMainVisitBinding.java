/*
 * Declares the two bindable inputs of a visit entry row, an icon drawable and a flag for hiding
 * it, together with the icon's image view; the concrete subclass decides how they reach the views.
 */
package com.aldenex.medical.provider.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutMainVisitBinding extends ViewDataBinding {
    @Bindable
    public Drawable mIcon;
    @Bindable
    public boolean mIconHidden;
    @NonNull
    public final ImageView iconView;
    public LayoutMainVisitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
    }
    public abstract void setIcon(@Nullable Drawable icon);

    public abstract void setIconHidden(boolean iconHidden);
}
