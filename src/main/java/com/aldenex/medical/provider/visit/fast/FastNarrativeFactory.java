package com.aldenex.medical.provider.visit.fast;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.module.common.ui.base.FragmentsFactory;
import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds one tab per visit status for the fast narrative pager.
 */
public class FastNarrativeFactory implements FragmentsFactory {

    @Override
    public List getTitles(Context context) {
        return Arrays.asList(
                context.getResources().getStringArray(R.array.fast_visit_tab));
    }

    @Override
    public List getFragments() {
        List<Fragment> fragmentList = new ArrayList<>();
        //各tab对应的visit状态
        int[] statusImpls = {6, 7, 8};
        for (int status : statusImpls) {
            FastNarrativeListFragment visitListFragment = new FastNarrativeListFragment();
            visitListFragment.setVisitStatus(status);
            fragmentList.add(visitListFragment);
        }
        return fragmentList;
    }
}
