/*
 * Declares a binding whose only view is a RecyclerView, which the shown subclass also uses as the
 * layout root, and whose one variable is a SchedulePagerViewModel that the subclass sets through
 * setViewModel.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.appointment.SchedulePagerViewModel;

public abstract class HeaderAppointmentPagerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set by setViewModel and read on each bind. It may be null.
   */
  public SchedulePagerViewModel mViewModel;

  public HeaderAppointmentPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable SchedulePagerViewModel viewModel);
}
