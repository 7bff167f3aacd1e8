/*
 * Holds the schedule plan and provider service that the schedule-row binding reads, and leaves
 * setProviderService to the concrete subclass.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.schedule.ItemSchedulePlan;
import com.module.entities.provider.ProviderService;

public abstract class ItemFastVisitScheduleBinding extends ViewDataBinding {
    public ItemSchedulePlan schedulePlan;
    public ProviderService providerService;
    public ItemFastVisitScheduleBinding(Object object, View root, int fieldCount) {
        super(object, root, fieldCount);
    }
    public abstract void setProviderService(@Nullable ProviderService providerService);
}
