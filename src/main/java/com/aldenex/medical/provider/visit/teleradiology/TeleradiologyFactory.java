/*
 * Supplies the teleradiology pager's tabs. Titles come from a string array picked by referralFrom.
 * Pages are four TeleradiologyListFragment instances, one for each status id from 1 to 4, and each
 * gets the same referralFrom. referralFrom starts false and changes only in restoreState, where it
 * is read from the saved bundle.
 */
package com.aldenex.medical.provider.visit.teleradiology;

import android.content.Context;
import android.os.Bundle;

import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ui.base.TabDataSource;

public class TeleradiologyFactory implements TabDataSource {

    public boolean referralFrom;

    @Override
    public List createItems(Context context) {
        // The title array is chosen by referralFrom. It needs one entry per tab that getTitles
        // builds.
        return referralFrom
            ? Arrays.asList(context.getResources().getStringArray(R.array.telediagnosis_from_titles))
            : Arrays.asList(context.getResources().getStringArray(R.array.teleradiology_to_titles));
    }

    @Override
    public List getTitles() {
        List fragments = new ArrayList<>();
        int[] array = new int[]{1, 2, 3, 4};
        for (int statusId : array) {
            // Each tab gets its status id here; the order of the array sets the tab order.
            fragments.add(TeleradiologyListFragment.newInstance(statusId, referralFrom));
        }
        return fragments;
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        TabDataSource.super.restoreState(savedInstanceState);
        if (null != savedInstanceState) {
            // A missing key yields false, the same as the field's default.
            referralFrom = savedInstanceState.getBoolean("extra_referral_from");
        }
    }
}
