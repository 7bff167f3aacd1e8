/*
 * Abstract base for the health management home screen binding. It holds the views the subclass
 * resolves, including the included empty-state binding, the refresh layout and the list. It also
 * holds the bound variables: a home page model, plan and team items, an enabled flag and a date.
 * The setters are abstract so the subclass can mark dirty bits and schedule a rebind on each
 * change; the getters here only read the stored fields.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.data.model.base.ItemMap;
import com.module.data.model.health_management.provider.ManageHomePage;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentProviderHealthManagementHomeBinding extends ViewDataBinding {
  public final LinearLayout category;

  public final LayoutEmptyBinding emptyLayout;

  public final TextView healthInterventions;

  public final TextView healthMonitoring;

  public final TextView healthTeam;

  public final TextView healthWarning;

  public final LinearLayout llInterventionPlan;

  public final LinearLayout llManagementPatientTotal;

  public final TextView patientManagement;

  public final TextView patientManagementText;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView rv;

  public final TextView tvInterventionPlanName;

  public final TextView tvTeamName;

  /**
   * Variable state read by the subclass's executeBindings; mDate is stored but has no getter here.
   */
  public ManageHomePage mHomePage;

  public ItemMap mPlanItem;

  public boolean mEnabled;

  public ItemMap mTeamItem;

  public String mDate;

  /**
   * Stores the view references in the order the subclass passes them; the slot count goes to
   * ViewDataBinding.
   */
  public FragmentProviderHealthManagementHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout category, LayoutEmptyBinding emptyLayout,
      TextView healthInterventions, TextView healthMonitoring, TextView healthTeam,
      TextView healthWarning, LinearLayout llInterventionPlan,
      LinearLayout llManagementPatientTotal, TextView patientManagement,
      TextView patientManagementText, SmartRefreshLayout refreshLayout, RecyclerView rv,
      TextView tvInterventionPlanName, TextView tvTeamName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.category = category;
    this.emptyLayout = emptyLayout;
    this.healthInterventions = healthInterventions;
    this.healthMonitoring = healthMonitoring;
    this.healthTeam = healthTeam;
    this.healthWarning = healthWarning;
    this.llInterventionPlan = llInterventionPlan;
    this.llManagementPatientTotal = llManagementPatientTotal;
    this.patientManagement = patientManagement;
    this.patientManagementText = patientManagementText;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvInterventionPlanName = tvInterventionPlanName;
    this.tvTeamName = tvTeamName;
  }

  public abstract void setHomePage(ManageHomePage homePage);

  public abstract void setPlanItem(ItemMap planItem);

  /**
   * These return the last stored values: null for an item never set, false if setEnabled was never
   * called.
   */
  public ItemMap getPlanItem() {
    return mPlanItem;
  }

  public abstract void setEnabled(boolean Enabled);

  public boolean isEnabled() {
    return mEnabled;
  }

  public abstract void setTeamItem(ItemMap teamItem);
}
