/*
 * Declares the operate-log row's two bindable variables: a last-row flag and the log entry. Each
 * getter returns its protected field. The setters are abstract, so the generated subclass decides
 * which dirty bit each one marks and how a change schedules a rebind.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.special_service.ItemServicePackageOperateLog;

/**
 * Views and variables of item_service_package_operate_log.xml that its callers use.
 */
public abstract class ItemServicePackageOperateLogBinding extends ViewDataBinding {
    @Bindable
    protected boolean mLast;

    @Bindable
    protected ItemServicePackageOperateLog mOperate;

    public ItemServicePackageOperateLogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setLast(boolean last);

    public boolean getLast() {
        return mLast;
    }

    public abstract void setOperate(ItemServicePackageOperateLog operate);

    public ItemServicePackageOperateLog getOperate() {
        return mOperate;
    }
}
