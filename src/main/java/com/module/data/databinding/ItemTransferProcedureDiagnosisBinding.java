/*
 * Declares the diagnosis row's binding: the delete TextView passed in by the subclass and the
 * bindable ItemDiagnosis, which a subclass sets through setDiagnosis and getDiagnosis returns.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.visit.ItemDiagnosis;

/**
 * Views and variables of item_transfer_procedure_diagnosis.xml that its callers use.
 */
public abstract class ItemTransferProcedureDiagnosisBinding extends ViewDataBinding {
    public final TextView deleteButton;

    @Bindable
    protected ItemDiagnosis mDiagnosis;

    /**
     * deleteButton is stored once and never replaced.
     */
    public ItemTransferProcedureDiagnosisBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView deleteButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteButton = deleteButton;
    }

    public abstract void setDiagnosis(ItemDiagnosis diagnosis);

    public ItemDiagnosis getDiagnosis() {
        return mDiagnosis;
    }
}
