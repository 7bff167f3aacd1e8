/*
 * Declares the base binding for an inspection option row. It holds the single optionTextView and
 * the ItemInspectionValue that the implementation's setInspectionValue assigns and executeBindings
 * reads.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.nephropathy_diagnosis.ItemInspectionValue;

public  abstract class ItemContinueInspectionOptionBinding extends ViewDataBinding {

    /**
     * Null until setInspectionValue assigns it; getInspectionValue returns it as is.
     */
    public ItemInspectionValue mInspectionValue;
    // views
    public final TextView optionTextView;

    public ItemContinueInspectionOptionBinding(Object bindingComponent, View root, int localFieldId
        , TextView optionTextView
        ) {
        super(bindingComponent, root, localFieldId);
        this.optionTextView = optionTextView;
    }

    public ItemInspectionValue getInspectionValue() {
        return mInspectionValue;
    }

}
