/*
 * Holds the views of the select-visit-patient layout as final fields, and provides static inflate
 * helpers that build the binding from R.layout.std_select_visit_patient_view. The layout declares
 * no variables, so there is nothing to set or rebind. Callers work with the fields directly, such
 * as the custom recycler view and the three text views.
 */
package com.module.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.R;
import com.module.common.ui.view.patient.StdSelectVisitPatientRecyclerView;

public abstract class StdSelectVisitPatientViewBinding extends ViewDataBinding {
  public final LinearLayoutCompat linearLayout;

  public final StdSelectVisitPatientRecyclerView recyclerView;

  public final RelativeLayout relativeLayout;

  public final AppCompatTextView firstTextView;

  public final AppCompatTextView secondTextView;

  public final AppCompatTextView thirdTextView;

  public StdSelectVisitPatientViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat linearLayout, StdSelectVisitPatientRecyclerView recyclerView,
      RelativeLayout relativeLayout, AppCompatTextView firstTextView,
      AppCompatTextView secondTextView, AppCompatTextView thirdTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  /**
   * Uses the default data binding component, set app-wide through DataBindingUtil, for callers
   * that don't pass a component.
   */
  public static StdSelectVisitPatientViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static StdSelectVisitPatientViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller must add
    // the returned root view itself.
    return (StdSelectVisitPatientViewBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.std_select_visit_patient_view, root, attachToRoot, component);
  }
}
