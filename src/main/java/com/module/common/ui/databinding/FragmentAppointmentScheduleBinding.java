/*
 * Holds the four views of an appointment schedule layout and the AppointmentVM it is bound to,
 * leaving setViewModel to a subclass.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.appointment.AppointmentVM;

public abstract class FragmentAppointmentScheduleBinding extends ViewDataBinding {
  public final TextView footerText;

  public final TextView headerText;

  public final RelativeLayout scheduleLayout;

  public final RecyclerView scheduleRecycler;

  public AppointmentVM mViewModel;

  /**
   * Parameters arrive in a different order from the field declarations. The header and footer are
   * both TextViews, so swapping them at the call site would compile and bind the wrong view.
   */
  public FragmentAppointmentScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout scheduleLayout, RecyclerView scheduleRecycler,
      TextView headerText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerText = footerText;
    this.headerText = headerText;
    this.scheduleLayout = scheduleLayout;
    this.scheduleRecycler = scheduleRecycler;
  }

  public abstract void setViewModel(AppointmentVM viewModel);
}
