/*
 * Abstract binding base that only hands callers the actionButton text view; it declares no
 * variables and no setters.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The header of a medical record section with its action.
 */
public abstract class LayoutMedicalRecordHeaderBinding extends ViewDataBinding {
    public final TextView actionButton;

    public LayoutMedicalRecordHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }
}
