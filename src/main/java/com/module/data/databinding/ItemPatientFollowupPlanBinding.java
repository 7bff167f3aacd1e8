/*
 * Base binding for a follow-up plan row, holding the plan variable and the key-value layout that
 * displays it. The class is abstract, so the binding itself is done by a subclass.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemPatientFollowupPlanBinding extends ViewDataBinding {

  public com.module.data.model.followup.plan.ItemFollowUpPlan mFollowupPlan;
    public final com.module.customview.std.KeyValueLayout planView;

    public ItemPatientFollowupPlanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.module.customview.std.KeyValueLayout planView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.planView = planView;
    }
}
