/*
 * Base binding for a diagnosis list item; it stores the diagnosis-type and diagnosis-name text
 * views and the bound mDiagnosis variable, which the subclass sets and writes into those views.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.data_platform.diagnosis.ItemHisDiagnosis;

public abstract class ItemUnionHealthFileDiagnosisBinding extends ViewDataBinding {
  public final TextView diagnosisTypeView;

  public final TextView diagnosisNameView;

  public ItemHisDiagnosis mDiagnosis;

  public ItemUnionHealthFileDiagnosisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView diagnosisTypeView, TextView diagnosisNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diagnosisTypeView = diagnosisTypeView;
    this.diagnosisNameView = diagnosisNameView;
  }
}
