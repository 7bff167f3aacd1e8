/*
 * Holds the ItemLicensePlate value that a subclass binds into its views, and forwards the
 * constructor arguments to ViewDataBinding unchanged.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.physical_exam.ItemLicensePlate;

public abstract class ItemLicensePlateKeyBinding extends ViewDataBinding {
    public ItemLicensePlate plate;

    public ItemLicensePlateKeyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
