/*
 * Renders a MonthStatistics of ItemTransactions as a month row in either the income list or the
 * withdrawal list, picking the layout and binding variable by row type. Its natural ordering
 * parses each month name as an integer and sorts newest first.
 */
package com.module.data.model.provider;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.module.data.R;
import com.module.entities.provider.MonthStatistics;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemMonthStatistics extends MonthStatistics<ItemTransactions> implements BindingItem, Comparable<ItemMonthStatistics> {
    private static final String TAG = "ItemMonthStatistics";

    public static final int TYPE_INCOME_MONTH = 1;

    public static final int TYPE_WITHDRAW_MONTH = 2;

    @Override
    public int getDataId(int type) {
        // Income rows bind the item as item, withdrawal rows bind it as statistics, and other
        // types get 0.
        switch (type) {
            case TYPE_INCOME_MONTH:
                return BR.item;

            case TYPE_WITHDRAW_MONTH:
                return BR.statistics;

            default:
                return 0;
        }
    }

    @Override
    public int getLayoutId(int type) {
        switch (type) {
            case TYPE_INCOME_MONTH:
                return R.layout.item_month;

            case TYPE_WITHDRAW_MONTH:
                return R.layout.item_month_withdraw_money_detail;

            default:
                return 0;
        }
    }

    @Override
    public int compareTo(@NonNull ItemMonthStatistics item) {
        String currentMonth = this.getMonthName();
        String otherMonth = item.getMonthName();

        // Empty month names compare as equal, and so do names that are not integers, because
        // compare stays 0 after the logged exception.
        if (TextUtils.isEmpty(currentMonth)
                || TextUtils.isEmpty(otherMonth)) {
            return 0;
        }

        int compare = 0;
        try {
            compare = Integer.compare(Integer.parseInt(currentMonth), Integer.parseInt(otherMonth));
        } catch (NumberFormatException exception) {
            Log.e(TAG, "compare: ", exception);
        }

        // 从近至远 排序
        return -compare;
    }
}
