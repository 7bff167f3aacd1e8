/*
 * Declares the abstract binding for the single-text result row, holding the resultText view and
 * the nullable result variable that the subclass stores in mresult and getresult returns.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.nephropathy_diagnosis.ItemNephropathyDiagnosisResult;

public abstract class ItemGalvoroDiagnosisResultBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView resultText;
    // variables
    @Nullable
    public ItemNephropathyDiagnosisResult mresult;

    /**
     * The subclass passes the root TextView as resultText, so that view is also the layout's root.
     */
    public ItemGalvoroDiagnosisResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView resultText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resultText = resultText;
    }

    @Nullable
    public ItemNephropathyDiagnosisResult getresult() {
        return mresult;
    }
}
