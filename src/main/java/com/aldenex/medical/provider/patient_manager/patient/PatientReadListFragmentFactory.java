/*
 * Supplies a tab pager with two PatientReadListFragment pages for the same entity and category,
 * kind true then false, returned by getTitles. createItems returns the tab titles from a string
 * array resource.
 */
package com.aldenex.medical.provider.patient_manager.patient;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ui.base.TabDataSource;

public class PatientReadListFragmentFactory implements TabDataSource {
    public int category;
    public String entityId;

    @Override
    public void restoreState(Bundle savedInstanceState) {
        TabDataSource.super.restoreState(savedInstanceState);
        // A null bundle leaves entityId null and category 0, and both go unchanged into the
        // fragments.
        if (savedInstanceState != null) {
            entityId = savedInstanceState.getString("extra_entity_id");
            category = savedInstanceState.getInt("key_category");
        }
    }

    @Override
    public List getTitles() {
        List fragments = new ArrayList<>();
        fragments.add(PatientReadListFragment.newInstance(true, entityId, category));
        fragments.add(PatientReadListFragment.newInstance(false, entityId, category));
        return fragments;
    }

    @Override
    public List createItems(Context context) {
        Resources res = context.getResources();
        // The title count must equal the two fragments returned by getTitles.
        return Arrays.asList(res.getStringArray(R.array.patient_read_titles));
    }
}
