/*
 * Declares the two list views and the three record variables of a history record row.
 * ItemHisRecordBindingImpl fills them and supplies the setters, and the getters here return
 * whatever the last setter stored.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.data_platform.ItemHisRecord;

/**
 * Views and variables of item_his_record.xml that its callers use.
 */
public abstract class ItemHisRecordBinding extends ViewDataBinding {
    /**
     * Both lists come from the bindings array: recyclerView from index 1 and U3 from index 2.
     */
    public final RecyclerView recyclerView;
    public final RecyclerView U3;

    @Bindable
    protected ItemHisRecord mItem;

    @Bindable
    protected ItemHisRecord mRecord;

    /**
     * setHIS_RECORD in ItemHisRecordBindingImpl also copies its value into mItem and mRecord.
     */
    @Bindable
    protected ItemHisRecord mHIS_RECORD;

    public ItemHisRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, RecyclerView U3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.U3 = U3;
    }

    public abstract void setItem(ItemHisRecord item);

    public ItemHisRecord getItem() {
        return mItem;
    }

    public abstract void setRecord(ItemHisRecord record);

    public ItemHisRecord getRecord() {
        return mRecord;
    }

    public abstract void setHIS_RECORD(ItemHisRecord HIS_RECORD);

    public ItemHisRecord getHIS_RECORD() {
        return mHIS_RECORD;
    }
}
