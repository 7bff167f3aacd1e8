/*
 * Abstract base for a task group row binding. It holds the group, its list position and its
 * subtitle as public fields and keeps the nested RecyclerView.
 * ItemFollowUpPlanApplyHistoryPatientTaskGroupBindingImpl supplies the setters.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.followup.plan.ItemFollowUpPlanTaskGroup;

public abstract class ItemFollowUpPlanApplyHistoryPatientTaskGroupBinding extends ViewDataBinding {
    @Bindable
    protected com.module.data.model.followup.plan.ItemFollowUpPlanTaskGroup mGroup;
    @Bindable
    protected String mDate;
    public ItemFollowUpPlanTaskGroup taskGroup;
    public int position;
    public String subtitle;

    public ItemFollowUpPlanTaskGroup getTaskGroup() { return taskGroup; }

    public abstract void setPosition(int position);

    public abstract void setSubtitle(String subtitle);

    /**
     * Supplied once by the subclass constructor from the inflated layout and never reassigned.
     */
    public final RecyclerView recyclerView;
    public ItemFollowUpPlanApplyHistoryPatientTaskGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                               RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

  /**
   * Returns mGroup, which the subclass's setTaskGroup does not assign; that setter fills taskGroup
   * instead.
   */
  public com.module.data.model.followup.plan.ItemFollowUpPlanTaskGroup getGroup() {
    return mGroup;
  }

  public abstract void setDate(String date);
}
