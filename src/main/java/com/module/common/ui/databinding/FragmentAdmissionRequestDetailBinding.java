/*
 * Declares the views of the admission request detail layout: an included patient-info binding, a
 * title, a list and a footer. It also has a public slot for its view model. The view fields are
 * set once by the constructor, and the model is supplied through the abstract setViewModel.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAdmissionRequestDetailBinding extends ViewDataBinding {
    @NonNull
    public final InpatientFormPatientBinding patientInfo;
    @NonNull
    public final android.widget.TextView titleTv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView footerTv;
    /**
     * Null until a value is assigned; only subclasses decide how setViewModel fills it.
     */
    public com.module.common.ui.admission_request.AdmissionRequestDetailViewModel mViewModel;

    public FragmentAdmissionRequestDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , InpatientFormPatientBinding patientInfo
        , android.widget.TextView titleTv
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView footerTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.patientInfo = patientInfo;
        this.titleTv = titleTv;
        this.recyclerView = recyclerView;
        this.footerTv = footerTv;
    }
    public abstract void setViewModel(@Nullable com.module.common.ui.admission_request.AdmissionRequestDetailViewModel viewModel);
}
