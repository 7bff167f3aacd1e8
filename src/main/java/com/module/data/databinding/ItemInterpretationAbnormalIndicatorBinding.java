/*
 * Declares the binding base for an abnormal-indicator row, holding the indicator model and its
 * position, with setIndex left for the implementing class to mark dirty and rebind.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.visit.report_interpretation.ItemAbnormalIndicator;

public abstract class ItemInterpretationAbnormalIndicatorBinding extends ViewDataBinding {
    public ItemAbnormalIndicator mIndicator;
    public int mIndex;

    public ItemInterpretationAbnormalIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setIndex(int index);
}
