/*
 * Abstract binding for the front part of the visit-note upload layout: two included edit sections,
 * a text view whose background is tinted, and an int edit-mode variable.
 * FragmentUploadVisitNoteFrontBindingImpl supplies the views and implements setEditMode.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.module.data.databinding.LayoutVisitNoteFunctionEditBinding;

public abstract class FragmentUploadVisitNoteFrontBinding extends ViewDataBinding {

    public final LayoutVisitNoteFunctionEditBinding clinicalDiagnosisEdit;
    public final LayoutVisitNoteFunctionEditBinding medicalRecordsEdit;
    public final AppCompatTextView tintTarget;

    /**
     * The Impl passes this one integer to both sections, as their edit mode and also as their
     * maximum length.
     */
    public int mEditMode;

    public FragmentUploadVisitNoteFrontBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutVisitNoteFunctionEditBinding clinicalDiagnosisEdit, LayoutVisitNoteFunctionEditBinding medicalRecordsEdit, AppCompatTextView tintTarget) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clinicalDiagnosisEdit = clinicalDiagnosisEdit;
        this.medicalRecordsEdit = medicalRecordsEdit;
        this.tintTarget = tintTarget;
    }

    public abstract void setEditMode(int EditMode);
}
