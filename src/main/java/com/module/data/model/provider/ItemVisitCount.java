/*
 * Lets visit-count entities sort newest month first, and picks a visit-count or report-count row
 * layout, both bound as visitCount.
 */
package com.module.data.model.provider;

import androidx.annotation.NonNull;

import com.module.data.R;
import com.module.entities.visit.VisitCountEntity;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemVisitCount extends VisitCountEntity implements BindingItem, Comparable<ItemVisitCount>{

    public static final int TYPE_VISIT_COUNT = 1, TYPE_REPORT_COUNT = 2;

    @Override
    public int compareTo(@NonNull ItemVisitCount o) {
        // Sorts in descending month order: comparing month 3 with month 5 gives 5 - 3 = 2, so
        // month 5 sorts first.
        return o.getMonth() - getMonth();
    }

    @Override
    public int getDataId(int layoutType) {
        return BR.visitCount;
    }

    @Override
    public int getLayoutId(int layoutType) {
        if (TYPE_VISIT_COUNT == layoutType) {
            return R.layout.item_visit_count;
        } else if (TYPE_REPORT_COUNT == layoutType) {
            return R.layout.item_report_count;
        }
        return 0;
    }
}
