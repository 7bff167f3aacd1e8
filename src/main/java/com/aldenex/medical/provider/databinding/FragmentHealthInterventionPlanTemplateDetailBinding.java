/*
 * Declares the view references and the view-model slot for the health intervention template detail
 * binding. The concrete subclass locates the inflated views and passes them to this constructor,
 * then implements setViewModel to schedule a rebind.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldenex.medical.provider.health_center.HealthInterventionTemplateDetailFragment;

public abstract class FragmentHealthInterventionPlanTemplateDetailBinding extends ViewDataBinding {
  /**
   * The barrier, the top info layout and the prefix labels are stored only for direct access, and
   * no binding expression writes to them.
   */
  public final Barrier barrier;

  public final LinearLayoutCompat llTopInfo;

  /**
   * The task list is only held here, and the binding never sets its adapter or items.
   */
  public final RecyclerView rvTask;

  public final TextView tvTemplatePatientCategory;

  public final TextView tvClassifyPrefix;

  public final TextView tvCreateUser;

  public final TextView tvCreatorPrefix;

  public final TextView tvRemark;

  public final TextView tvRemarkPrefix;

  public final TextView tvTaskCount;

  public final TextView tvTaskCountPrefix;

  public final TextView tvTemplateClassify;

  public final TextView tvTemplateType;

  public final TextView tvTypePrefix;

  /**
   * The view model that the subclass reads once per rebind; it may be null, and then every bound
   * text shows its placeholder.
   */
  public HealthInterventionTemplateDetailFragment.HealthInterventionTemplateDetailVM mViewModel;

  /**
   * Stores each view as passed; _localFieldCount tells the base class how many observables the
   * subclass tracks, which is 3 in the implementation.
   */
  public FragmentHealthInterventionPlanTemplateDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, LinearLayoutCompat llTopInfo, RecyclerView rvTask,
      TextView tvTemplatePatientCategory, TextView tvClassifyPrefix, TextView tvCreateUser,
      TextView tvCreatorPrefix, TextView tvRemark, TextView tvRemarkPrefix, TextView tvTaskCount,
      TextView tvTaskCountPrefix, TextView tvTemplateClassify, TextView tvTemplateType,
      TextView tvTypePrefix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.llTopInfo = llTopInfo;
    this.rvTask = rvTask;
    this.tvTemplatePatientCategory = tvTemplatePatientCategory;
    this.tvClassifyPrefix = tvClassifyPrefix;
    this.tvCreateUser = tvCreateUser;
    this.tvCreatorPrefix = tvCreatorPrefix;
    this.tvRemark = tvRemark;
    this.tvRemarkPrefix = tvRemarkPrefix;
    this.tvTaskCount = tvTaskCount;
    this.tvTaskCountPrefix = tvTaskCountPrefix;
    this.tvTemplateClassify = tvTemplateClassify;
    this.tvTemplateType = tvTemplateType;
    this.tvTypePrefix = tvTypePrefix;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so texts refresh on the
   * next frame rather than immediately.
   */
  public abstract void setViewModel(HealthInterventionTemplateDetailFragment.HealthInterventionTemplateDetailVM viewModel);
}
