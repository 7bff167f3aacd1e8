/*
 * Declares the two ItemSubServicePackage variables of a sub-service package row, each stored by a
 * subclass setter and read back unchanged by its getter.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.special_service.ItemSubServicePackage;

/**
 * Views and variables of item_sub_service_package.xml that its callers use.
 */
public abstract class ItemSubServicePackageBinding extends ViewDataBinding {
    @Bindable
    protected ItemSubServicePackage mSubPackage;

    /**
     * Same type as mSubPackage but a separate variable, with its own setter and binding id.
     */
    @Bindable
    protected ItemSubServicePackage mSubServicePackage;

    /**
     * _localFieldCount is the number of observable variables the subclass watches.
     */
    public ItemSubServicePackageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSubPackage(ItemSubServicePackage subPackage);

    public ItemSubServicePackage getSubPackage() {
        return mSubPackage;
    }

    public abstract void setSubServicePackage(ItemSubServicePackage subServicePackage);

    public ItemSubServicePackage getSubServicePackage() {
        return mSubServicePackage;
    }
}
