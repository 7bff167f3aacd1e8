/*
 * Base for the weight-plan item binding; it owns no views and only holds the ItemWeightPlan that
 * ItemWeightPlanBindingImpl reads when binding.
 */
package com.module.data.databinding;

import android.view.View;

public abstract class ItemWeightPlanBinding extends androidx.databinding.ViewDataBinding {

    // variables
    public com.module.data.model.health_management.ItemWeightPlan mPlan;

    public ItemWeightPlanBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
