/*
 * Holds the single StdSelectVisitPatientRecyclerView of a selected-patient dialog layout. It
 * declares no bound variables, so the binding only exposes that view.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.common.ui.view.patient.StdSelectVisitPatientRecyclerView;

public abstract class LayoutSelectedPatientDialogBinding extends ViewDataBinding {

  public final StdSelectVisitPatientRecyclerView recyclerView;

  public LayoutSelectedPatientDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StdSelectVisitPatientRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
