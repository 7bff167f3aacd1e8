package com.module.common.ui.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.patient.medical_history_record.PatientHealthRecordViewModel;

/**
 * Base binding for the health record screen. Each item field is an included item binding, and the
 * view model and editable flag arrive through the abstract setters.
 */
public abstract class FragmentHealthRecordBinding extends ViewDataBinding {
    public final LayoutHealthRecordItemBinding bloodType;
    public final NestedScrollView container;
    public final LayoutHealthRecordItemBinding height;
    public final LayoutHealthRecordItemBinding iga148;
    public final LayoutHealthRecordItemBinding igm;
    public final LayoutHealthRecordItemBinding kjg;
    public final LayoutHealthRecordItemBinding sex;
    public final LayoutHealthRecordItemBinding waist;
    public final LayoutHealthRecordItemBinding weight;
    public PatientHealthRecordViewModel mRecordViewModel;
    public boolean mEditable;

    /**
     * Parameter order differs from the field order: the eight item bindings come alphabetically,
     * then the container last. Passing them in field order would bind the wrong views.
     */
    public FragmentHealthRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutHealthRecordItemBinding bloodType, LayoutHealthRecordItemBinding height,
        LayoutHealthRecordItemBinding iga148, LayoutHealthRecordItemBinding igm,
        LayoutHealthRecordItemBinding kjg, LayoutHealthRecordItemBinding sex,
        LayoutHealthRecordItemBinding waist, LayoutHealthRecordItemBinding weight,
        NestedScrollView container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bloodType = bloodType;
        this.height = height;
        this.iga148 = iga148;
        this.igm = igm;
        this.kjg = kjg;
        this.sex = sex;
        this.waist = waist;
        this.weight = weight;
        this.container = container;
    }
    public abstract void setRecordViewModel(PatientHealthRecordViewModel recordViewModel);

    public abstract void setEditable(boolean editable);

}
