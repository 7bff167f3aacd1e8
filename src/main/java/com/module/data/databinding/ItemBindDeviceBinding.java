/*
 * Declares the views and the device-item variable of the bind-device row, which a generated
 * subclass fills from the inflated layout and then binds.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBindDeviceBinding extends ViewDataBinding {

    // views
    public final androidx.constraintlayout.widget.Barrier barrier;
    public final android.widget.TextView descriptionView;
    public final android.widget.ImageView imageView;
    public final android.widget.TextView modelCodeView;
    public final android.widget.TextView expandView;
    public final android.widget.TextView nameView;
    public final android.widget.TextView statusView;
    /**
     * Set through the subclass setter and read during each binding pass; null is allowed.
     */
    public com.module.data.model.device_bind.DeviceItem mDeviceItem;

    /**
     * Stores each view passed in; localFieldCount tells ViewDataBinding how many observable
     * sources the subclass may register.
     */
    public ItemBindDeviceBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier
        , android.widget.TextView descriptionView
        , android.widget.ImageView imageView
        , android.widget.TextView modelCodeView
        , android.widget.TextView expandView
        , android.widget.TextView nameView
        , android.widget.TextView statusView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.descriptionView = descriptionView;
        this.imageView = imageView;
        this.modelCodeView = modelCodeView;
        this.expandView = expandView;
        this.nameView = nameView;
        this.statusView = statusView;
    }
}
