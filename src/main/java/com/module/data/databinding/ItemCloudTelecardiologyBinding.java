/*
 * Declares the five bindable variables of the telecardiology row, each with a getter that returns
 * the stored field. The setters are abstract: ItemCloudTelecardiologyBindingImpl stores the value,
 * marks a dirty bit and schedules a rebind. A getter reports the last value set, even before the
 * views have been rebound.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.visit.telediagnosis.ItemTelediagnosis;

/**
 * Views and variables of item_cloud_telecardiology.xml that its callers use.
 */
public abstract class ItemCloudTelecardiologyBinding extends ViewDataBinding {
    @Bindable
    protected ItemTelediagnosis mItem;

    @Bindable
    protected boolean mIsFirst;

    @Bindable
    protected boolean mSelected;

    @Bindable
    protected ItemTelediagnosis mTelediagnosis;

    @Bindable
    protected boolean mFirst;

    /**
     * _localFieldCount is the number of observable fields that the subclass tracks;
     * ItemCloudTelecardiologyBindingImpl passes 0.
     */
    public ItemCloudTelecardiologyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(ItemTelediagnosis item);

    public ItemTelediagnosis getItem() {
        return mItem;
    }

    public abstract void setIsFirst(boolean isFirst);

    public boolean getIsFirst() {
        return mIsFirst;
    }

    public abstract void setSelected(boolean selected);

    public boolean getSelected() {
        return mSelected;
    }

    public abstract void setTelediagnosis(ItemTelediagnosis telediagnosis);

    public ItemTelediagnosis getTelediagnosis() {
        return mTelediagnosis;
    }

    public abstract void setFirst(boolean first);

    public boolean getFirst() {
        return mFirst;
    }
}
