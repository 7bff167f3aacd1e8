/*
 * Declares the three views and the device-item variable of the weight-scale row; a generated
 * subclass supplies the views and performs the binding.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBindDeviceWeightBinding extends ViewDataBinding {

    // views
    public final androidx.appcompat.widget.AppCompatTextView weightView;
    public final com.google.android.material.imageview.ShapeableImageView imageView;
    public final android.widget.TextView nameView;
    /**
     * Assigned by the subclass setter and read in each binding pass; may be null.
     */
    public com.module.data.model.device_bind.DeviceItem mDeviceItem;

    /**
     * localFieldCount is forwarded to ViewDataBinding to size its observable-field slots.
     */
    public ItemBindDeviceWeightBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatTextView weightView
        , com.google.android.material.imageview.ShapeableImageView imageView
        , android.widget.TextView nameView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.weightView = weightView;
        this.imageView = imageView;
        this.nameView = nameView;
    }
}
