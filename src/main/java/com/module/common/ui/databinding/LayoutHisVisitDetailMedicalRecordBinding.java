package com.module.common.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The medical record block of a hospital visit.
 */
public abstract class LayoutHisVisitDetailMedicalRecordBinding extends ViewDataBinding {
    public LayoutHisVisitDetailMedicalRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
