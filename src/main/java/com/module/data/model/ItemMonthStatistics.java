/*
 * Makes monthly statistics bindable as a single list row and sortable in descending numeric order
 * of month name.
 */
package com.module.data.model;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import colorbinding.BindingItem;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.provider.MonthStatistics;
import com.module.data.model.provider.ItemTransactions;

public class ItemMonthStatistics extends MonthStatistics<ItemTransactions> implements BindingItem, Comparable<ItemMonthStatistics> {
    public static final String TAG = "ItemMonthStatistics";

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_month;
    }

    @Override
    public int getDataId(int type) {
        return BR.item;
    }

    @Override
    public int compareTo(@NonNull ItemMonthStatistics o) {
        String month1 = this.getMonthName();
        String month2 = o.getMonthName();
        // Empty month names compare as equal, leaving their relative order to the sorting
        // algorithm.
        if (TextUtils.isEmpty(month1) || TextUtils.isEmpty(month2)) {
            return 0;
        }
        try {
            // Negating the comparison sorts in descending order: "12" against "3" gives -1, so 12
            // comes before 3.
            return -Integer.compare(Integer.parseInt(month1), Integer.parseInt(month2));
        } catch (NumberFormatException e) {
            // Non-numeric names are logged and treated as equal instead of aborting the sort.
            Log.e(TAG, "compare: ", e);
            return 0;
        }
    }
}
