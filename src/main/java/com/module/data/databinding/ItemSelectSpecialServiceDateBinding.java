/*
 * Declares one bindable schedule date variable for a service package date row. Its setter is left
 * to the subclass, its getter returns the stored field, and no views are passed in.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.special_service.ItemServicePkgScheduleDate;

/**
 * Views and variables of the layout that ItemSelectSpecialServiceDateBindingImpl binds.
 */
public abstract class ItemSelectSpecialServiceDateBinding extends ViewDataBinding {
    @Bindable
    protected ItemServicePkgScheduleDate date;

    /**
     * _localFieldCount is how many observables the subclass will track.
     */
    public ItemSelectSpecialServiceDateBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDate(ItemServicePkgScheduleDate date);

    public ItemServicePkgScheduleDate getDate() {
        return date;
    }
}
