/*
 * Abstract data-binding base that holds a nephropathy-diagnosis item entity and exposes it through
 * a nullable getter; it wraps no child views of its own.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public abstract class ItemGalvoroDiagnosisBinding extends androidx.databinding.ViewDataBinding {
    public com.module.data.model.nephropathy_diagnosis.ItemNephropathyDiagnosisEntity mEntity;

    public ItemGalvoroDiagnosisBinding(Object _bindingComponent, View _root, int _localFieldCount 
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public com.module.data.model.nephropathy_diagnosis.ItemNephropathyDiagnosisEntity getEntity() {
        // Null until a subclass or caller assigns mEntity.
        return mEntity;
    }
}
