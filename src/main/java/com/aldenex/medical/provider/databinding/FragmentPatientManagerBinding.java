/*
 * Declares the view handles and the two view-model slots for the patient manager screen. A
 * subclass resolves the views from the inflated layout and hands them to the constructor. It also
 * implements the two setters, which store a model and schedule a rebind instead of touching the
 * views directly. The stored models are read back later when values are bound to the views.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.StdLayoutCommonSearchBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.aldenex.medical.provider.main.MainEntryVM;
import com.aldenex.medical.provider.patient_manager.PatientManagerViewModel;

public abstract class FragmentPatientManagerBinding extends ViewDataBinding {
  public final FrameLayout flContainer;

  public final StdLayoutCommonSearchBinding searchLayout;

  public final RecyclerView recyclerFollowup;

  public final RecyclerView recyclerGroupSend;

  public final RecyclerView recyclerWorkbench;

  public final SmartRefreshLayout refreshLayout;

  public final AppCompatTextView tvTitle;

  public final AppCompatTextView tvAction;

  public final AppCompatTextView tvUnreadBadge;

  public final AppCompatTextView tvScanPatient;

  /**
   * Holds the last value given to setMainEntryVm and may be null; when it is null, the views that
   * depend on it get default values on the next pass.
   */
  public MainEntryVM mMainEntryVm;

  public PatientManagerViewModel mPatientManagerViewModel;

  /**
   * Each view argument is stored once in a final field, so callers must pass views already
   * resolved from the root. _localFieldCount tells the base class how many observed-value slots to
   * keep, and the implementation passes 11.
   */
  public FragmentPatientManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, StdLayoutCommonSearchBinding searchLayout,
      RecyclerView recyclerFollowup, RecyclerView recyclerGroupSend, RecyclerView recyclerWorkbench,
      SmartRefreshLayout refreshLayout, AppCompatTextView tvTitle, AppCompatTextView tvAction,
      AppCompatTextView tvUnreadBadge, AppCompatTextView tvScanPatient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.searchLayout = searchLayout;
    this.recyclerFollowup = recyclerFollowup;
    this.recyclerGroupSend = recyclerGroupSend;
    this.recyclerWorkbench = recyclerWorkbench;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
    this.tvAction = tvAction;
    this.tvUnreadBadge = tvUnreadBadge;
    this.tvScanPatient = tvScanPatient;
  }

  /**
   * Implementations store the model and set a dirty bit, and leave the actual view updates to a
   * later binding pass.
   */
  public abstract void setMainEntryVm(MainEntryVM mainEntryVm);

  public abstract void setPatientManagerViewModel(PatientManagerViewModel patientManagerViewModel);
}
