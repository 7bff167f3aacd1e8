/*
 * Declares the abstract binding for the title-and-content row; it holds only the nullable info
 * variable, and the subclass keeps its views and sets minfo through setinfo.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.nephropathy_diagnosis.ItemNephropathyDiagnosisResultInfo;

public abstract class ItemGalvoroDiagnosisResultInfoBinding extends ViewDataBinding {
    // variables
    @Nullable
    public ItemNephropathyDiagnosisResultInfo minfo;

    public ItemGalvoroDiagnosisResultInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
