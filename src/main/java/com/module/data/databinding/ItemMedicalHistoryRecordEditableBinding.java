/*
 * Declares the contract for an editable medical history row. The implementing class hands in two
 * final views, a remove icon and a delete text, for callers to use. The row also has two bindable
 * slots of the same record type, record and item, each with an abstract setter and a getter that
 * returns its stored field.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.medical_record.ItemStructureMedicalHistoryRecord;

/**
 * Views and variables of item_medical_history_record_editable.xml that its callers use.
 */
public abstract class ItemMedicalHistoryRecordEditableBinding extends ViewDataBinding {
    public final ImageView removeIcon;
    public final TextView btnDelete;

    @Bindable
    protected ItemStructureMedicalHistoryRecord mRecord;

    @Bindable
    protected ItemStructureMedicalHistoryRecord mItem;

    /**
     * The views are final, so each binding keeps the ones it was built with.
     */
    public ItemMedicalHistoryRecordEditableBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView removeIcon, TextView btnDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.removeIcon = removeIcon;
        this.btnDelete = btnDelete;
    }

    public abstract void setRecord(ItemStructureMedicalHistoryRecord record);

    public ItemStructureMedicalHistoryRecord getRecord() {
        return mRecord;
    }

    public abstract void setItem(ItemStructureMedicalHistoryRecord item);

    public ItemStructureMedicalHistoryRecord getItem() {
        return mItem;
    }
}
