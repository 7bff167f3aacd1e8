/*
 * Declares the base binding for a row that shows an inspection's chosen value. It holds
 * selectedValueText and the ItemNephropathyInspection that the implementation's setInspection
 * assigns.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.nephropathy_diagnosis.ItemNephropathyInspection;

public  abstract class ItemContinueInspectionSelectedBinding extends ViewDataBinding {

    /**
     * Null until setInspection assigns it.
     */
    public ItemNephropathyInspection mInspection;
    // views
    public final TextView selectedValueText;

    public ItemContinueInspectionSelectedBinding(Object bindingComponent, View root, int localFieldId
        , TextView selectedValueText
        ) {
        super(bindingComponent, root, localFieldId);
        this.selectedValueText = selectedValueText;
    }

}
