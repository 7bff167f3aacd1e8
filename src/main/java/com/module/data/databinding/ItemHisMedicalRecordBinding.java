/*
 * Abstract binding for a medical record row, with one divider view and three bindable variables of
 * the same ItemHisMedicalRecord type: item, record and medicalRecord. Each has an abstract setter
 * and a getter that returns its own field. They are stored separately, so setting one leaves the
 * others unchanged.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.data_platform.ItemHisMedicalRecord;

/**
 * Views and variables of item_his_medical_record.xml that its callers use.
 */
public abstract class ItemHisMedicalRecordBinding extends ViewDataBinding {
    public final View divider;

    /**
     * Three fields share one type; which of them reaches the views is decided by the subclass's
     * executeBindings.
     */
    @Bindable
    protected ItemHisMedicalRecord mItem;

    @Bindable
    protected ItemHisMedicalRecord mRecord;

    @Bindable
    protected ItemHisMedicalRecord mMedicalRecord;

    /**
     * Only the divider is passed in; the row's other views are not held by this base class.
     */
    public ItemHisMedicalRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
    }

    public abstract void setItem(ItemHisMedicalRecord item);

    public ItemHisMedicalRecord getItem() {
        return mItem;
    }

    public abstract void setRecord(ItemHisMedicalRecord record);

    public ItemHisMedicalRecord getRecord() {
        return mRecord;
    }

    public abstract void setMedicalRecord(ItemHisMedicalRecord medicalRecord);

    public ItemHisMedicalRecord getMedicalRecord() {
        return mMedicalRecord;
    }
}
