/*
 * Holds the three views of a medical-history row and the record bound to it. Subclasses implement
 * setRecord to store the record and refresh the views, and getRecord returns whatever was last
 * stored.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.module.data.model.medical_record.ItemStructureMedicalHistoryRecord;

/**
 * Views and variables of the layout that ItemUnionHealthFileBasicInfoBindingImpl binds.
 */
public abstract class ItemUnionHealthFileBasicInfoBinding extends ViewDataBinding {
    public final FlexboxLayout flexName;
    public final TextView mComment;
    public final TextView mName;

    @Bindable
    protected ItemStructureMedicalHistoryRecord mRecord;

    public ItemUnionHealthFileBasicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FlexboxLayout flexName
        , TextView mComment
        , TextView mName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flexName = flexName;
        this.mComment = mComment;
        this.mName = mName;
    }

    public abstract void setRecord(ItemStructureMedicalHistoryRecord record);

    public ItemStructureMedicalHistoryRecord getRecord() {
        return mRecord;
    }
}
