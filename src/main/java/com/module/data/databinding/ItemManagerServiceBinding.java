/*
 * Declares the contract for one manager-service row. It has two bindable slots of the same service
 * type, service and managerServiceItem, each with an abstract setter for the implementing class
 * and a getter that returns its stored field. In the implementing class, setting
 * managerServiceItem also fills the service slot.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.continuous_care.ItemManagerService;

/**
 * Views and variables of item_manager_service.xml that its callers use.
 */
public abstract class ItemManagerServiceBinding extends ViewDataBinding {
    @Bindable
    protected ItemManagerService mService;

    @Bindable
    protected ItemManagerService mManagerServiceItem;

    public ItemManagerServiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setService(ItemManagerService service);

    public ItemManagerService getService() {
        return mService;
    }

    public abstract void setManagerServiceItem(ItemManagerService managerServiceItem);

    public ItemManagerService getManagerServiceItem() {
        return mManagerServiceItem;
    }
}
