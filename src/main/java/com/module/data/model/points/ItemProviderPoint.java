/*
 * Adapts a provider point task for list binding. It picks the task-row layout when the position
 * equals TYPE_POINTS and the detail layout for any other value.
 */
package com.module.data.model.points;

import com.module.data.R;
import com.module.entities.points.ProviderPointTask;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemProviderPoint extends ProviderPointTask implements BindingItem {
    public static final int TYPE_POINTS = 1;
    public static final int TYPE_POINTS_DETAIL = 2;

    /**
     * Uses exact equality, so a completed count above the maximum does not count as finished.
     */
    public boolean isFinished() {
        return getDailyCompleteTime() == getDailyMaxTime();
    }

    @Override
    public int getDataId(int position) {
        return BR.providerPoint;
    }

    @Override
    public int getLayoutId(int position) {
        if (TYPE_POINTS == position) {
            return R.layout.item_provider_points_task;
        }
        return R.layout.item_provider_points_detail;
    }
}
