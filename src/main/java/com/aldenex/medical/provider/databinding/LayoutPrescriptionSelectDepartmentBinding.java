/*
 * Holds the views of a layout with two height-capped lists, one for suborganizations and one for
 * departments; it has no bindable variables.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.view.MaxHeightRecyclerView;

public abstract class LayoutPrescriptionSelectDepartmentBinding extends ViewDataBinding {
  @NonNull
  public final MaxHeightRecyclerView recyclerDepartment;

  @NonNull
  public final MaxHeightRecyclerView recyclerSuborganization;
  /**
   * Looked up by id in the root rather than through mapBindings; findViewById returns null when
   * the root has no view with that id, so these may be null.
   */
  public final androidx.recyclerview.widget.RecyclerView organizationList;
  public final androidx.recyclerview.widget.RecyclerView departmentList;

  public LayoutPrescriptionSelectDepartmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaxHeightRecyclerView recyclerDepartment,
      MaxHeightRecyclerView recyclerSuborganization) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerDepartment = recyclerDepartment;
    this.recyclerSuborganization = recyclerSuborganization;
    this.organizationList = _root.findViewById(com.aldenex.medical.provider.R.id.organization_list);
    this.departmentList = _root.findViewById(com.aldenex.medical.provider.R.id.department_list);
  }
}
