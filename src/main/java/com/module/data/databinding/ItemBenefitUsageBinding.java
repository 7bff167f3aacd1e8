/*
 * Abstract binding for a benefit usage row that holds final references to its text views, shaped
 * icon and status image, set once by the constructor. It also declares a bindable mItem and a
 * separate public usage field, and the constructor assigns neither.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.module.data.model.benefit.ItemBenefitUsage;
import androidx.databinding.Bindable;

public abstract class ItemBenefitUsageBinding extends ViewDataBinding {
    @Bindable
    protected com.module.data.model.benefit.ItemBenefitUsage mItem;

    public final TextView countView;
    public final TextView descriptionView;
    public final ShapeableImageView iconView;
    public final ImageView statusIcon;
    public final TextView timeView;
    public final TextView titleView;
    public ItemBenefitUsage usage;
    /**
     * Views arrive in the order countView, iconView, descriptionView, statusIcon, timeView,
     * titleView and are stored as final fields.
     */
    public ItemBenefitUsageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView countView, ShapeableImageView iconView, TextView descriptionView,
        ImageView statusIcon, TextView timeView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countView = countView;
        this.descriptionView = descriptionView;
        this.iconView = iconView;
        this.statusIcon = statusIcon;
        this.timeView = timeView;
        this.titleView = titleView;
    }
}
