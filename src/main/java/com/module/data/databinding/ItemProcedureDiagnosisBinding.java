/*
 * Abstract binding for a diagnosis item that holds the ItemDiagnosis it shows; the constructor
 * only forwards its arguments to ViewDataBinding.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.visit.ItemDiagnosis;

public abstract class ItemProcedureDiagnosisBinding extends ViewDataBinding {

    public ItemDiagnosis mDiagnosis;

    public ItemProcedureDiagnosisBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
