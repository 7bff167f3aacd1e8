/*
 * Declares the views and state of one row in the service package manager list. The constructor
 * fixes ten view references. The fields selected, showSelect and servicePackage hold the row's
 * state. Callers change selection through the two abstract setters and read the package through
 * getServicePackage.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.special_service.ItemServicePackage;

public abstract class ItemServicePackageManagerListBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final ImageView imageView;
    public final LinearLayout contentLayout;
    public final LinearLayout actionLayout;
    public final Space spacer;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView statusText;
    public final TextView countText;

    /**
     * Plain public fields holding the row's last values. Because the setters below are abstract,
     * how a change reaches the views is up to the subclass.
     */
    public boolean selected;
    public boolean showSelect;
    public ItemServicePackage servicePackage;

    public ItemServicePackageManagerListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout frameLayout, ImageView imageView, LinearLayout contentLayout, LinearLayout actionLayout
            , Space spacer, TextView titleText, TextView subtitleText, TextView priceText, TextView statusText
            , TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.actionLayout = actionLayout;
        this.spacer = spacer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.countText = countText;
    }

    /**
     * Implemented by the concrete binding, which decides how the new selection state is stored and
     * shown.
     */
    public abstract void setSelected(boolean selected);

    public abstract void setShowSelect(boolean showSelect);

    /**
     * Returns the stored package as it is, which is null until one has been assigned.
     */
    public ItemServicePackage getServicePackage() {
        return servicePackage;
    }
}
