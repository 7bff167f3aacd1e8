/*
 * Holds only the period variable for a blood-pressure period row, with no view references, and
 * getPeriod returns the ItemBloodSugarOrPressurePeriod last assigned to mPeriod, or null before
 * one is set.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_record.ItemBloodSugarOrPressurePeriod;

public abstract class ItemBloodPressurePeriodBinding extends ViewDataBinding {
    public ItemBloodSugarOrPressurePeriod mPeriod;

    public ItemBloodPressurePeriodBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @Nullable
    public ItemBloodSugarOrPressurePeriod getPeriod() {
        return mPeriod;
    }
}
