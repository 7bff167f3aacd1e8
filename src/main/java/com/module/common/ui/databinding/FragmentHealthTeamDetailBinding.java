/*
 * Abstract binding for the health-team detail screen. Six views come in through the constructor,
 * and eight more are looked up by ID on the root view. Those eight stay null when the inflated
 * layout lacks the ID. The class also carries agreement, plan and team view model variables, and
 * subclasses supply their setters.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.health_management.BaseHealthTeamDetailViewModel;

public abstract class FragmentHealthTeamDetailBinding extends ViewDataBinding {
    @Bindable
    protected boolean mAgreed;
    @Bindable
    protected com.module.data.model.health_team.ItemHealthTeamPlan mPlan;
  public final android.view.View confirmButton;
  public final androidx.recyclerview.widget.RecyclerView providerRecycler;
  public final androidx.recyclerview.widget.RecyclerView serviceRecycler;
  public final androidx.recyclerview.widget.RecyclerView firstList;
  public final androidx.recyclerview.widget.RecyclerView secondList;
  public final android.widget.TextView headerText;
  public final android.view.View toggleView;
  public final android.widget.TextView footerText;
    public final RecyclerView firstRv;
    public final TextView memberCount;
    public final StdLayoutMarqueeWarningBinding morePatientLayout;
    public final TextView patientCount;
    public final CheckedTextView patientMember;
    public final RecyclerView secondRv;
    public BaseHealthTeamDetailViewModel mTeamViewModel;

    /**
     * The constructor takes its views in a different order from the fields: patientMember,
     * morePatientLayout, firstRv, secondRv, memberCount, patientCount; each one is assigned by
     * name.
     */
    public FragmentHealthTeamDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckedTextView patientMember, StdLayoutMarqueeWarningBinding morePatientLayout, RecyclerView firstRv,
        RecyclerView secondRv, TextView memberCount, TextView patientCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstRv = firstRv;
        this.memberCount = memberCount;
        this.morePatientLayout = morePatientLayout;
        this.patientCount = patientCount;
        this.patientMember = patientMember;
        this.secondRv = secondRv;
        // findViewById returns null for an ID not present under the root, so any of these eight
        // fields can be null; the target type is inferred from each field.
        this.confirmButton = _root.findViewById(com.module.common.ui.R.id.confirm_button);
        this.providerRecycler = _root.findViewById(com.module.common.ui.R.id.provider_recycler);
        this.serviceRecycler = _root.findViewById(com.module.common.ui.R.id.service_recycler);
        this.firstList = _root.findViewById(com.module.common.ui.R.id.first_list);
        this.secondList = _root.findViewById(com.module.common.ui.R.id.second_list);
        this.headerText = _root.findViewById(com.module.common.ui.R.id.header_text);
        this.toggleView = _root.findViewById(com.module.common.ui.R.id.toggle_view);
        this.footerText = _root.findViewById(com.module.common.ui.R.id.footer_text);
  }
    public abstract void setTeamViewModel(BaseHealthTeamDetailViewModel teamViewModel);

  /**
   * Returns the stored flag; subclasses implement setAgreed.
   */
  public boolean getAgreed() {
    return mAgreed;
  }

  public abstract void setAgreed(boolean agreed);

  public abstract void setPlan(com.module.data.model.health_team.ItemHealthTeamPlan plan);
}
