/*
 * Abstract binding for a patient-group layout, holding a patient-list and a group-list recycler
 * view plus view-model fields that a subclass fills through setViewModel.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldenex.medical.provider.patient_manager.patient.MyPatientGroupViewModel;
import androidx.databinding.Bindable;

public abstract class FragmentMyPatientGroupBinding extends ViewDataBinding {
    @Bindable
    protected com.aldenex.medical.provider.patient_manager.patient.MyPatientGroupViewModel mViewModel;

  public final RecyclerView patientListRecyclerView;

  public final RecyclerView groupListRecyclerView;

  /**
   * A second, public view-model field of the same type as mViewModel; the base class leaves both
   * unset until a subclass assigns them.
   */
  public MyPatientGroupViewModel mPatientGroupModel;

  public FragmentMyPatientGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView patientListRecyclerView,
      RecyclerView groupListRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.patientListRecyclerView = patientListRecyclerView;
    this.groupListRecyclerView = groupListRecyclerView;
  }

  public abstract void setViewModel(MyPatientGroupViewModel viewModel);
}
