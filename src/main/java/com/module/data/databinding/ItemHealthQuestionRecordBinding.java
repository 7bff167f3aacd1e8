/*
 * Declares the question-record row binding's shared state: the bound ItemQuestionRecord and the
 * status TextView passed in by the implementation.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_management.ItemQuestionRecord;

public abstract class ItemHealthQuestionRecordBinding extends ViewDataBinding {
    /**
     * Written by setRecord in the implementation; getRecord returns it unchanged.
     */
    public ItemQuestionRecord record;

    public final TextView statusView;

    public ItemHealthQuestionRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusView = statusView;
    }
    public ItemQuestionRecord getRecord() {
        return record;
    }
}
