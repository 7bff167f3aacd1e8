/*
 * Declares a report header with one TextView, whose text and end arrow the subclass takes from the
 * view model's filter.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutMedicalDataReportHeaderBinding extends ViewDataBinding {

    /**
     * Holds the last view model passed to setViewModel. When it is null, the header gets empty
     * text and a down arrow.
     */
    public com.aldenex.medical.provider.patient.medical_data.MedicalDataViewModel mViewModel;

    public LayoutMedicalDataReportHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView headerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
    }

    public abstract void setViewModel(@Nullable com.aldenex.medical.provider.patient.medical_data.MedicalDataViewModel ViewModel);

  @NonNull
  public final TextView headerView;

}
