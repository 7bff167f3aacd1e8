/*
 * Declares the binding for a past diagnosis row: a content text, a select button, the bound
 * diagnosis and a flag read as "cannot set primary". The subclass setters store each value and
 * schedule a rebind, and the getters, including isUnEnableSetPrimary, return the stored fields
 * unchanged.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.visit.visit_note_manage.ItemHistoryDiagnosis;

/**
 * A past diagnosis with the action that makes it the primary one.
 */
public abstract class ItemVisitNoteManageDiagnosisBinding extends ViewDataBinding {
    public final TextView contentText;
    public final TextView selectButton;

    @Bindable
    protected ItemHistoryDiagnosis mItem;

    /**
     * True disables the select button on the next pass; false, the field's default, leaves it
     * enabled.
     */
    @Bindable
    protected boolean mUnEnableSetPrimary;

    public ItemVisitNoteManageDiagnosisBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentText, TextView selectButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.selectButton = selectButton;
    }

    public abstract void setItem(ItemHistoryDiagnosis item);

    public ItemHistoryDiagnosis getItem() {
        return mItem;
    }

    public abstract void setUnEnableSetPrimary(boolean unEnableSetPrimary);

    public boolean isUnEnableSetPrimary() {
        return mUnEnableSetPrimary;
    }
}
