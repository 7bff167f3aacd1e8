/*
 * Declares the binding type for a report-interpretation package item. It holds eleven views as
 * final fields: a divider, the valid-time row, the package-name flexbox, an icon, three
 * KeyValueLayout rows and four text views. It also holds the ItemHealthPackage variable. The
 * constructor forwards the component, root and local field count to ViewDataBinding, then stores
 * each view in parameter order.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.module.customview.std.KeyValueLayout;
import com.module.data.model.health_management.set_meal.ItemHealthPackage;

public abstract class ItemHealthManagementPackageReportInterpretationBinding extends ViewDataBinding {
  /**
   * Filled by the subclass's setHealthPackage. Its executeBindings treats null here as a package
   * whose fields are all null.
   */
  public ItemHealthPackage mHealthPackage;

  public final View divider;

  public final RelativeLayout layoutValidTime;

  public final FlexboxLayout flexPackageName;

  public final AppCompatImageView ivIcon;

  public final KeyValueLayout kvOrganization;

  public final KeyValueLayout kvPrimaryProvider;

  public final KeyValueLayout kvCareTeam;

  public final TextView tvProviderCareTeamPlan;

  public final TextView tvDuration;

  public final TextView tvTag;

  public final TextView tvTimeText;

  public ItemHealthManagementPackageReportInterpretationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, View divider, RelativeLayout layoutValidTime,
      FlexboxLayout flexPackageName, AppCompatImageView ivIcon, KeyValueLayout kvOrganization,
      KeyValueLayout kvPrimaryProvider, KeyValueLayout kvCareTeam, TextView tvProviderCareTeamPlan,
      TextView tvDuration, TextView tvTag, TextView tvTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.layoutValidTime = layoutValidTime;
    this.flexPackageName = flexPackageName;
    this.ivIcon = ivIcon;
    this.kvOrganization = kvOrganization;
    this.kvPrimaryProvider = kvPrimaryProvider;
    this.kvCareTeam = kvCareTeam;
    this.tvProviderCareTeamPlan = tvProviderCareTeamPlan;
    this.tvDuration = tvDuration;
    this.tvTag = tvTag;
    this.tvTimeText = tvTimeText;
  }
}
