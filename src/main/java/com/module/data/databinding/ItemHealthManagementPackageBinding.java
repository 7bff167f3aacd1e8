/*
 * Declares the binding type for a health package list item. It holds six text views as final
 * fields and the ItemHealthPackage variable in mHealthPackage, which the subclass's setter fills.
 * The constructor forwards the binding component, root and local field count to ViewDataBinding,
 * then stores the views.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_management.set_meal.ItemHealthPackage;

public abstract class ItemHealthManagementPackageBinding extends ViewDataBinding {
  /**
   * Read by the subclass's executeBindings, where null binds like a package with all-null fields
   * and a price of 0.
   */
  public ItemHealthPackage mHealthPackage;

  public final TextView tvCrowd;

  public final TextView tvTag;

  public final TextView tvOrganization;

  public final TextView tvProviderCareTeamPlan;

  public final TextView tvDuration;

  public final TextView tvDurationBadge;

  public ItemHealthManagementPackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCrowd, TextView tvTag, TextView tvOrganization,
      TextView tvProviderCareTeamPlan, TextView tvDuration, TextView tvDurationBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCrowd = tvCrowd;
    this.tvTag = tvTag;
    this.tvOrganization = tvOrganization;
    this.tvProviderCareTeamPlan = tvProviderCareTeamPlan;
    this.tvDuration = tvDuration;
    this.tvDurationBadge = tvDurationBadge;
  }
}
