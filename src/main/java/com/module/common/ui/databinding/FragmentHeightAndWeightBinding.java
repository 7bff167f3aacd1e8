/*
 * Declares the binding contract for the height and weight form: the two editable inputs, their
 * unit labels, the save button and the HeightAndWeightViewModel they bind to. Subclasses receive
 * views already mapped from the layout and must implement setViewModel to store the model and
 * schedule a rebind.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.common.ui.patient.medical_history_record.HeightAndWeightViewModel;

public abstract class FragmentHeightAndWeightBinding extends ViewDataBinding {
    public HeightAndWeightViewModel mViewModel;
    public final EditText heightInput;
    public final EditText weightInput;
    public final TextView heightUnit;
    public final TextView saveButton;
    public final TextView weightUnit;

    public FragmentHeightAndWeightBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText heightInput
        , EditText weightInput
        , TextView heightUnit
        , TextView saveButton
        , TextView weightUnit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.heightInput = heightInput;
        this.weightInput = weightInput;
        this.heightUnit = heightUnit;
        this.saveButton = saveButton;
        this.weightUnit = weightUnit;
    }
    public abstract void setViewModel(HeightAndWeightViewModel viewModel);
}
