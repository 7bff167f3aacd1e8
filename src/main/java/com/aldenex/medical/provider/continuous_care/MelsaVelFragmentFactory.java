/*
 * Supplies the continuous-care pager's tabs. createItems returns the tab titles from the
 * continuous_pager_title string array. getTitles builds the pages: one MelsaVelListFragment for
 * each list type, 0 and 1, each given the shared arguments bundle.
 */
package com.aldenex.medical.provider.continuous_care;

import android.content.Context;
import android.os.Bundle;

import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ui.base.TabDataSource;

public class MelsaVelFragmentFactory implements TabDataSource {

    public final Bundle arguments = new Bundle();

    @Override
    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Saved keys are copied into the one bundle every page gets, and a null state leaves
            // it unchanged.
            arguments.putAll(savedInstanceState);
        }
    }

    @Override
    public List createItems(Context context) {
        return Arrays.asList(context.getResources().getStringArray(R.array.continuous_pager_title));
    }

    @Override
    public List getTitles() {
        List<MelsaVelListFragment> fragments = new ArrayList<>();
        // The list type picks each page's data source, as MelsaVelListFragment.onPageChanged
        // shows: 0 lists by status filter, 1 lists the provider's own services.
        int[] listTypes = {0, 1};

        for (int listType : listTypes) {
            MelsaVelListFragment fragment = new MelsaVelListFragment();
            // Both pages receive the same Bundle instance, not copies.
            fragment.setArguments(arguments);
            fragment.setPagerIndex(listType);
            fragments.add(fragment);
        }

        return fragments;
    }
}
