/*
 * Declares the abstract binding for the organization info screen. It holds final references to two
 * included empty-state layouts, three recycler views, an info container, title and subtitle text
 * views, and an InfoViewModel. Every view is assigned once in the constructor, and a subclass
 * supplies the views and implements setViewModel.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.appointment.InfoViewModel;

public abstract class FragmentAppointmentOrganizeInfoBinding extends ViewDataBinding {
  public final LayoutEmptyBinding layoutEmptyTop;

  public final LayoutEmptyBinding layoutEmptyBottom;

  public final RecyclerView rvIndex;

  public final RecyclerView rvDetail;

  public final RecyclerView rvSwitch;

  public final LinearLayout llInfo;

  public final TextView tvTitle;

  public final TextView tvSubtitle;

  public InfoViewModel mViewModel;

  /**
   * The views arrive positionally, so a subclass must pass them in this order; _localFieldCount
   * tells the base class how many observable slots to reserve.
   */
  public FragmentAppointmentOrganizeInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutEmptyBinding layoutEmptyTop, LayoutEmptyBinding layoutEmptyBottom,
      RecyclerView rvIndex, RecyclerView rvDetail, RecyclerView rvSwitch, LinearLayout llInfo,
      TextView tvTitle, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmptyTop = layoutEmptyTop;
    this.layoutEmptyBottom = layoutEmptyBottom;
    this.rvIndex = rvIndex;
    this.rvDetail = rvDetail;
    this.rvSwitch = rvSwitch;
    this.llInfo = llInfo;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }

  public abstract void setViewModel(InfoViewModel viewModel);
}
