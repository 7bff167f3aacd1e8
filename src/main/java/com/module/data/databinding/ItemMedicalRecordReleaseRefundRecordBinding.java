/*
 * Holds the refund record a row binds in mModel, with an abstract setRecord for the implementation
 * to fill it and getRecord to return it.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.medical_record_release.ItemMedicalRecordReleaseRefundRecord;

/**
 * Views and variables of the layout that ItemMedicalRecordReleaseRefundRecordBindingImpl binds.
 */
public abstract class ItemMedicalRecordReleaseRefundRecordBinding extends ViewDataBinding {
    @Bindable
    protected ItemMedicalRecordReleaseRefundRecord mModel;

    public ItemMedicalRecordReleaseRefundRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the value in mModel, the field getRecord returns.
     */
    public abstract void setRecord(ItemMedicalRecordReleaseRefundRecord record);

    public ItemMedicalRecordReleaseRefundRecord getRecord() {
        return mModel;
    }
}
