/*
 * Declares five bindable variables for a medical record row: an online record, two records of the
 * same hospital type, and free name and type objects. Subclasses implement each setter. Each
 * getter returns the last value stored, or null before any set. The constructor takes no view
 * fields, so only subclasses hold the views.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.data_platform.ItemHisMedicalRecord;
import com.module.data.model.data_platform.ItemOnlineMedicalRecord;

/**
 * Views and variables of item_union_health_file_medical_record.xml that its callers use.
 */
public abstract class ItemUnionHealthFileMedicalRecordBinding extends ViewDataBinding {
    @Bindable
    protected ItemOnlineMedicalRecord mOnlineRecord;

    @Bindable
    protected Object mName;

    @Bindable
    protected Object mType;

    @Bindable
    protected ItemHisMedicalRecord mHisRecord;

    @Bindable
    protected ItemHisMedicalRecord mMedicalRecord;

    /**
     * _localFieldCount is passed through unchanged. It is the number of observable fields the
     * binding may watch.
     */
    public ItemUnionHealthFileMedicalRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setOnlineRecord(ItemOnlineMedicalRecord onlineRecord);

    public ItemOnlineMedicalRecord getOnlineRecord() {
        return mOnlineRecord;
    }

    public abstract void setName(Object name);

    public Object getName() {
        return mName;
    }

    public abstract void setType(Object type);

    public Object getType() {
        return mType;
    }

    public abstract void setHisRecord(ItemHisMedicalRecord hisRecord);

    public ItemHisMedicalRecord getHisRecord() {
        return mHisRecord;
    }

    public abstract void setMedicalRecord(ItemHisMedicalRecord medicalRecord);

    public ItemHisMedicalRecord getMedicalRecord() {
        return mMedicalRecord;
    }
}
