/*
 * Declares the views and the two included bindings of a patient list layout, plus the bindable
 * hasPatients value; a subclass implements setHasPatients to turn that value into view updates.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.common.ui.databinding.LoadingLayoutBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentAddPatientListBinding extends ViewDataBinding {
  @NonNull
  public final Button addPatientButton;

  @NonNull
  public final LayoutEmptyBinding emptyLayout;

  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the value last given to setHasPatients; the subclass's binding pass reads it from here.
   */
  @Bindable
  public boolean mHasPatients;

  public FragmentAddPatientListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addPatientButton, LayoutEmptyBinding emptyLayout, LoadingLayoutBinding loadingLayout,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPatientButton = addPatientButton;
    this.emptyLayout = emptyLayout;
    // Each included binding is marked as contained in this one, so its bindings are driven from
    // this binding's pass.
    setContainedBinding(this.emptyLayout);
    this.loadingLayout = loadingLayout;
    setContainedBinding(this.loadingLayout);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setHasPatients(boolean hasPatients);
}
