package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.galvoro_diagnosis.GalvoroRoutineInspectionViewModel;

/**
 * Base binding for the galvoro diagnosis footer. It exposes the two text views and the view
 * model that the generated subclass binds.
 */
public abstract class FooterGalvoroDiagnosisBinding extends ViewDataBinding {
  public final android.view.View loadButton;
  public final android.view.View nextButton;
    public final TextView first;
    public final TextView second;
    public GalvoroRoutineInspectionViewModel mViewModel;

    public FooterGalvoroDiagnosisBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView first
        , TextView second
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.first = first;
        this.second = second;
        this.loadButton = second;
        this.nextButton = first;
  }

    public abstract void setViewModel(GalvoroRoutineInspectionViewModel ViewModel);
}
