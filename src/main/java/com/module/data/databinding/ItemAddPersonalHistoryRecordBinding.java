/*
 * Declares the binding base for a personal history option row, holding the option TextView passed
 * in by the subclass constructor and the current history record, which the getter returns as last
 * set.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.medical_record.ItemStructureMedicalHistoryRecord;

public abstract class ItemAddPersonalHistoryRecordBinding extends ViewDataBinding {
    public final TextView optionView;
    public ItemStructureMedicalHistoryRecord mHistoryRecord;

    public ItemAddPersonalHistoryRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView optionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionView = optionView;
    }

    public ItemStructureMedicalHistoryRecord getHistoryRecord() {
        return mHistoryRecord;
    }
}
