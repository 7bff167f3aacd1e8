/*
 * Supplies the telecardiology tab strip. createItems reads the tab titles from a string array
 * resource, and getTitles builds one TelecardiologyListFragment per status id, each carrying the
 * current referralFrom flag. restoreState refreshes that flag from a saved bundle, so it must run
 * before getTitles for rebuilt tabs to carry the restored value.
 */
package com.aldenex.medical.provider.visit.telecardiology;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ui.base.TabDataSource;

public class TelecardiologyFactory implements TabDataSource {

    public boolean referralFrom;

    @Override
    public List<String> createItems(Context context) {
        return Arrays.asList(context.getResources().getStringArray(R.array.telecardiology_titles));
    }

    @Override
    public List<? extends Fragment> getTitles() {
        List<Fragment> fragments = new ArrayList<>();

        // One list tab per telediagnosis status id
        int[] status = {1, 2, 3, 4};

        for (int i = 0; i < status.length; ++i) {
            // With the four ids 1 to 4, this yields four tabs in that order, all sharing one
            // referralFrom value.
            Fragment fragment = TelecardiologyListFragment.newInstance(status[i], referralFrom);

            fragments.add(fragment);
        }

        return fragments;
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        TabDataSource.super.restoreState(savedInstanceState);

        if (savedInstanceState != null) {
            referralFrom = savedInstanceState.getBoolean("extra_referral_from");
        }
    }
}
