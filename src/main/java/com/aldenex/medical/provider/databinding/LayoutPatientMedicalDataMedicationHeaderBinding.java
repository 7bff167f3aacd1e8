/*
 * Declares the view references of a segmented header, a RadioGroup with two RadioButtons, plus the
 * public checked value that the subclass's setChecked stores and binds. A subclass passes in the
 * views, already cast, together with its count of observed local fields.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutPatientMedicalDataMedicationHeaderBinding extends ViewDataBinding {

    @NonNull
    public final RadioButton firstButton;
    @NonNull
    public final RadioButton secondButton;
    @NonNull
    public final RadioGroup segmentGroup;

    public boolean checked;

    public LayoutPatientMedicalDataMedicationHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioGroup segmentGroup, RadioButton firstButton, RadioButton secondButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.segmentGroup = segmentGroup;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }
    public abstract void setChecked(boolean checked);

}
