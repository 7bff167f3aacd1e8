/*
 * Declares the binding for a patient medical-history and clinical-manifestation layout. It holds
 * two RecyclerViews, an action view and a patient-selection view, and stores the Patient variable
 * in mPatient. Subclasses implement setPatient.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMedicalHistoryAndClinicalManifestationBinding extends ViewDataBinding {

    public FragmentMedicalHistoryAndClinicalManifestationBinding(Object _bindingComponent, View root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView clinicalManifestationList
        , androidx.recyclerview.widget.RecyclerView medicalHistoryList
        , android.widget.TextView actionView
        , android.widget.TextView selectPatientView
    ) {
        super(_bindingComponent, root, _localFieldCount);
        this.clinicalManifestationList = clinicalManifestationList;
        this.medicalHistoryList = medicalHistoryList;
        this.actionView = actionView;
        this.selectPatientView = selectPatientView;
    }
    /**
     * Subclasses implement this; getPatient only returns whatever mPatient currently holds, which
     * is null until something sets it.
     */
    public abstract void setPatient(@Nullable com.module.entities.patient.Patient Patient);
    @Nullable
    public com.module.entities.patient.Patient getPatient() {
        return mPatient;
    }
    @Nullable
    public com.module.entities.patient.Patient mPatient;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView clinicalManifestationList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView medicalHistoryList;
    @NonNull
    public final android.widget.TextView actionView;
    @NonNull
    public final android.widget.TextView selectPatientView;
}
