/*
 * Declares the verification-log row's three bindable variables: a custom-service flag, an item
 * typed as ServicePackage and a servicePackage typed as ItemServicePackage. Each getter returns
 * its protected field. The setters are abstract, so the generated subclass picks the dirty bit
 * each one marks and which views a change redraws.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.special_service.ItemServicePackage;
import com.module.entities.special_service.ServicePackage;

/**
 * Views and variables of item_service_package_verfication_log.xml that its callers use.
 */
public abstract class ItemServicePackageVerficationLogBinding extends ViewDataBinding {
    @Bindable
    protected boolean mCustomService;

    @Bindable
    protected ServicePackage mItem;

    @Bindable
    protected ItemServicePackage mServicePackage;

    public ItemServicePackageVerficationLogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCustomService(boolean customService);

    public boolean getCustomService() {
        return mCustomService;
    }

    public abstract void setItem(ServicePackage item);

    public ServicePackage getItem() {
        return mItem;
    }

    public abstract void setServicePackage(ItemServicePackage servicePackage);

    public ItemServicePackage getServicePackage() {
        return mServicePackage;
    }
}
