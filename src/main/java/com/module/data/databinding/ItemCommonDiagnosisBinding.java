/*
 * Holds the diagnosis variable for a row layout that has no view fields. getDiagnosis returns
 * whatever was last stored, or null before that.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.visit.ItemDiagnosis;

public abstract class ItemCommonDiagnosisBinding extends ViewDataBinding {

    public ItemDiagnosis mDiagnosis;

    public ItemCommonDiagnosisBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public ItemDiagnosis getDiagnosis() {
        return mDiagnosis;
    }
}
