/*
 * Abstract base for the online medical record row binding. It keeps the divider view passed in by
 * its subclass and two bindable ItemOnlineMedicalRecord variables, item and record, whose setters
 * a subclass implements; the getters only return the stored fields.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.data_platform.ItemOnlineMedicalRecord;

/**
 * Views and variables of item_online_medical_record.xml that its callers use.
 */
public abstract class ItemOnlineMedicalRecordBinding extends ViewDataBinding {
    /**
     * Passed in by the subclass constructor; this base keeps the reference and does nothing else
     * with it.
     */
    public final View divider;

    @Bindable
    protected ItemOnlineMedicalRecord mItem;

    @Bindable
    protected ItemOnlineMedicalRecord mRecord;

    public ItemOnlineMedicalRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
    }

    public abstract void setItem(ItemOnlineMedicalRecord item);

    public ItemOnlineMedicalRecord getItem() {
        return mItem;
    }

    public abstract void setRecord(ItemOnlineMedicalRecord record);

    public ItemOnlineMedicalRecord getRecord() {
        return mRecord;
    }
}
