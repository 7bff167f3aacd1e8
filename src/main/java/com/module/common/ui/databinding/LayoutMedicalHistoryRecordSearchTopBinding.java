/*
 * Declares the binding base for a layout whose single search TextView is bound to a
 * PersonalMedicalHistoryRecordViewModel; a subclass supplies the view through the constructor and
 * implements setViewModel to store the model and schedule a rebind.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.common.ui.patient.medical_history_record.PersonalMedicalHistoryRecordViewModel;

public abstract class LayoutMedicalHistoryRecordSearchTopBinding extends ViewDataBinding {

    public final TextView searchTextView;

    public PersonalMedicalHistoryRecordViewModel viewModel;

    public LayoutMedicalHistoryRecordSearchTopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView searchTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchTextView = searchTextView;
    }

    public abstract void setViewModel(PersonalMedicalHistoryRecordViewModel viewModel);

}
