/*
 * Declares the abstract binding for the appointment organizations screen. It holds final
 * references to its views, to two included empty-state bindings and to the current view model. A
 * subclass maps the inflated layout and passes each view into the constructor, then implements
 * setViewModel to push view model data into them. Every field is assigned from the constructor
 * argument of the same name, except rvProviders, which is looked up under the root view.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.appointment.OrganizationsViewModel;

public abstract class FragmentAppointmentOrganizationsBinding extends ViewDataBinding {
  public final TextView tvSchedule;

  /**
   * Binding of an included empty-state layout; layoutEmptyDetail below is a second instance of the
   * same binding type.
   */
  public final LayoutEmptyBinding layoutEmpty;

  public final EditText etSearchInput;

  public final ImageView ivImage;

  public final TextView tvOrganizationName;

  public final ImageView ivClearIcon;

  public final ImageView ivNoticeArrow;

  public final RelativeLayout rlOrganizationSwitch;

  public final LinearLayout llOrganizationInfo;

  public final LinearLayout llSwitchContainer;

  public final LayoutEmptyBinding layoutEmptyDetail;

  public final RecyclerView recyclerDetail;

  public final RecyclerView recyclerIndex;

  public final RecyclerView rvSwitchList;

  public final RecyclerView rvOrganizeList;

  public final TextView tvSwitchLabel;

  public final TextView tvNoticeLabel;

  /**
   * Written by setViewModel and null until a model is set, so readers have to check it for null.
   */
  public OrganizationsViewModel mViewModel;

  public final TextView tvOrganizationSelect;
  public final androidx.recyclerview.widget.RecyclerView rvProviders;

  /**
   * The subclass passes the views positionally from its mapped array, so they must arrive in
   * exactly this order; _localFieldCount is how many observable slots the subclass registers.
   */
  public FragmentAppointmentOrganizationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvSchedule, LayoutEmptyBinding layoutEmpty,
      EditText etSearchInput, ImageView ivImage, TextView tvOrganizationName,
      ImageView ivClearIcon, ImageView ivNoticeArrow, RelativeLayout rlOrganizationSwitch,
      LinearLayout llOrganizationInfo, LinearLayout llSwitchContainer,
      LayoutEmptyBinding layoutEmptyDetail, RecyclerView recyclerDetail,
      RecyclerView recyclerIndex, RecyclerView rvSwitchList, RecyclerView rvOrganizeList,
      TextView tvSwitchLabel, TextView tvNoticeLabel, TextView tvOrganizationSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSchedule = tvSchedule;
    this.layoutEmpty = layoutEmpty;
    this.etSearchInput = etSearchInput;
    this.ivImage = ivImage;
    this.tvOrganizationName = tvOrganizationName;
    this.ivClearIcon = ivClearIcon;
    this.ivNoticeArrow = ivNoticeArrow;
    this.rlOrganizationSwitch = rlOrganizationSwitch;
    this.llOrganizationInfo = llOrganizationInfo;
    this.llSwitchContainer = llSwitchContainer;
    this.layoutEmptyDetail = layoutEmptyDetail;
    this.recyclerDetail = recyclerDetail;
    this.recyclerIndex = recyclerIndex;
    this.rvSwitchList = rvSwitchList;
    this.rvOrganizeList = rvOrganizeList;
    this.tvSwitchLabel = tvSwitchLabel;
    this.tvNoticeLabel = tvNoticeLabel;
    this.tvOrganizationSelect = tvOrganizationSelect;
    // This view is not a constructor argument, so it is found by the rv_providers id; it is null
    // if no such view lies under the root.
    this.rvProviders = _root.findViewById(com.module.common.ui.R.id.rv_providers);
  }

  /**
   * Implementations store the model and request a rebind, so the views change on the next binding
   * pass rather than inside this call.
   */
  public abstract void setViewModel(OrganizationsViewModel viewModel);
}
