/*
 * Declares the views and flags of the add-service section of the care-team plan layout: a
 * container whose visibility follows mShowAddService, and the service list. The flags are written
 * through the abstract setters, and the subclass also schedules a rebind when each is set.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CreateCareTeamPlan2AddServiceBinding extends ViewDataBinding {
  public boolean mShowAddService;

  @NonNull
  public final FrameLayout addServiceContainer;

  @NonNull
  public final RecyclerView serviceRecyclerView;

  public CreateCareTeamPlan2AddServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout addServiceContainer, RecyclerView serviceRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addServiceContainer = addServiceContainer;
    this.serviceRecyclerView = serviceRecyclerView;
  }

  public abstract void setShowAddService(boolean showAddService);

  /**
   * The subclass stores these two and requests a rebind when either is set.
   */
  public boolean mEnabled;
  public boolean mServiceEditable;

  public abstract void setEnabled(boolean enabled);

  public abstract void setServiceEditable(boolean serviceEditable);
}
