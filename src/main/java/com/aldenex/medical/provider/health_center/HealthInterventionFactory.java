/*
 * Supplies the tab titles and fragments for a health intervention pager. The titles come from a
 * string array resource. The fragments are two HealthInterventionListFragment instances, for
 * status ids "101" and "102", followed by a HistoryHealthInterventionListFragment. All three are
 * built from the one shared args bundle, which restoreState fills from saved state.
 */
package com.aldenex.medical.provider.health_center;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.module.common.ui.base.FragmentsFactory;
import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HealthInterventionFactory implements FragmentsFactory {

    /**
     * This bundle is public and reused on every getFragments call.
     */
    public final Bundle args = new Bundle();

    @Override
    public List<String> getTitles(Context context) {
        String[] tabs = context.getResources().getStringArray(R.array.health_intervention_tabs);
        return Arrays.asList(tabs);
    }
    @Override
    public List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        String[] statuses = {"101",
                "102"};
        for (String status : statuses) {
            // The same key is overwritten on each pass, so the bundle holds "101" during the first
            // newInstance call and "102" during the second.
            args.putString("extra_status_id", status);
            fragments.add(HealthInterventionListFragment.newInstance(args));
        }
        fragments.add(HistoryHealthInterventionListFragment.newInstance(args));
        return fragments;
    }

    @Override
    public void restoreState(@Nullable Bundle savedInstanceState) {
        FragmentsFactory.super.restoreState(savedInstanceState);
        if (savedInstanceState != null) {
            // putAll replaces any keys already in args with the saved values, so later
            // getFragments calls pass those restored entries along.
            args.putAll(savedInstanceState);
        }
    }

}
