/*
 * Declares the abnormal-indicator row binding, with fields for the indicator, its position and the
 * name EditText, plus an abstract setIndex that the implementation uses to refresh the position
 * label.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.visit.report_interpretation.ItemAbnormalIndicator;

public abstract class ItemToInterpretationAbnormalBinding extends ViewDataBinding {
    // variables
    public ItemAbnormalIndicator mIndicator;
    /**
     * Zero-based position; the label shows it plus one.
     */
    public int mIndex;
    // views
    @NonNull
    public final EditText nameEdit;

    public ItemToInterpretationAbnormalBinding(@NonNull java.lang.Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.EditText nameEdit
        ) {
            super(bindingComponent, root, localFieldCount);
        this.nameEdit = nameEdit;
    }
    public abstract void setIndex(int Index);


}
