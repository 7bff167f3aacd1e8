/*
 * Declares the views and state for a health-monitoring list item: primary and secondary buttons, a
 * divider, an icon and a title, plus selected, expanded and item values. Subclasses implement
 * setSelected and setExpanded.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.patient_management.ItemHealthMonitoring;

public abstract class ItemHealthMonitoringBinding extends ViewDataBinding {
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final AppCompatTextView titleView;
    public boolean mSelected;
    public boolean mExpanded;
    public ItemHealthMonitoring mItem;
    /**
     * The parameters come in the order primary, secondary, divider, icon, title, which differs
     * from the field order. Callers must pass the views in this order.
     */
    public ItemHealthMonitoringBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount, Button primaryButton, Button secondaryButton, View divider, AppCompatImageView iconView,
                                          AppCompatTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.divider = divider;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public abstract void setSelected(boolean selected);

    public abstract void setExpanded(boolean expanded);

    @Nullable
    public ItemHealthMonitoring getItem() {
        // Returns null until mItem has been assigned.
        return mItem;
    }
}
